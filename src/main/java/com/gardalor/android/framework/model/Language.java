/*
 * Language entry whose equality and hash depend only on code, so entries that differ just in
 * nativeName match; both methods throw when this object's code is null.
 */
package com.gardalor.android.framework.model;

public class Language {
  public String code;
  public String nativeName;

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof Language)) return false;

    Language language = (Language) o;

    return code.equals(language.code);
  }

  @Override
  public int hashCode() {
    return code.hashCode();
  }
}
