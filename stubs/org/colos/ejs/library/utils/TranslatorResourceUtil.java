/*
 * Stand-in for the translation utility of the Easy Java Simulations (EJS) runtime, written from
 * this project's callers and not from the published library.
 */
package org.colos.ejs.library.utils;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The translations of a model's texts, from the properties bundle of a name.
 */
public class TranslatorResourceUtil {

  private final String bundleName;

  public TranslatorResourceUtil(String bundleName) { this.bundleName = bundleName; }

  /**
   * @return String the text of the key for the locale, or null where the bundle has none
   */
  public String getString(LocaleItem localeItem, String key) {
    try {
      return ResourceBundle.getBundle(bundleName, localeItem.getLocale(),
          ResourceBundle.Control.getNoFallbackControl(ResourceBundle.Control.FORMAT_PROPERTIES)).getString(key);
    } catch (MissingResourceException exception) {
      return null;
    }
  }

}
