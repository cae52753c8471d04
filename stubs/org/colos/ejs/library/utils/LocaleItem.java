/*
 * Stand-in for the locale item of the Easy Java Simulations (EJS) runtime, written from this
 * project's callers and not from the published library.
 */
package org.colos.ejs.library.utils;

import java.util.Arrays;
import java.util.Locale;

/**
 * A locale of the model's texts and pages, or the default one.
 */
public class LocaleItem {

  private final Locale locale;

  private LocaleItem(Locale locale) { this.locale = locale; }

  /**
   * @param text String a locale such as "es" or "en_US", or "default"
   * @return LocaleItem the item, or null where the text names no locale
   */
  public static LocaleItem getLocaleItem(String text) {
    if ("default".equals(text)) return new LocaleItem(null);
    String[] parts = text.split("_", -1);
    if (parts.length > 2 || !Arrays.asList(Locale.getISOLanguages()).contains(parts[0])) return null;
    if (parts.length == 2 && !Arrays.asList(Locale.getISOCountries()).contains(parts[1])) return null;
    return new LocaleItem(parts.length == 1 ? new Locale(parts[0]) : new Locale(parts[0], parts[1]));
  }

  public boolean isDefaultItem() { return locale == null; }

  /** The locale, the root locale for the default item. */
  public Locale getLocale() { return locale == null ? Locale.ROOT : locale; }

  @Override
  public boolean equals(Object other) {
    return other instanceof LocaleItem && getLocale().equals(((LocaleItem) other).getLocale());
  }

  @Override
  public int hashCode() { return getLocale().hashCode(); }

}
