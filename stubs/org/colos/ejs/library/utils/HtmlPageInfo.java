/*
 * Stand-in for the HTML page information of the Easy Java Simulations (EJS) runtime, written from
 * this project's callers and not from the published library.
 */
package org.colos.ejs.library.utils;

/**
 * An HTML page of the model for one locale.
 */
public class HtmlPageInfo {

  private final LocaleItem localeItem;
  private final String link;
  private final String title;

  public HtmlPageInfo(LocaleItem localeItem, String link, String title) {
    this.localeItem = localeItem;
    this.link = link;
    this.title = title;
  }

  public LocaleItem getLocaleItem() { return localeItem; }

}
