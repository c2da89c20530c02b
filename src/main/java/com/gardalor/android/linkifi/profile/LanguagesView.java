/*
 * A TextView that shows a list of languages as one comma-separated line of native names.
 * setLanguages stores the array and rebuilds the text at once, so the text always matches what
 * getLanguages returns, starting from an empty array.
 */
package com.gardalor.android.linkifi.profile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import org.apache.commons.lang3.StringUtils;

import com.gardalor.android.framework.model.Language;
import com.gardalor.android.linkifi.R;

public class LanguagesView extends TextView {

  private static final Language[] EMPTY_LANGUAGES = new Language[] {};

  private Language[] languages = EMPTY_LANGUAGES;

  public LanguagesView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public LanguagesView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public Language[] getLanguages() {
    return languages;
  }

  public void setLanguages(Language[] languages) {
    this.languages = languages;
    setText(buildLanguageText(languages));
  }

  /**
   * A null or empty array shows userLanguages_none. Otherwise the names are joined with ", ", and
   * only the first one passes through StringUtils.capitalize.
   */
  private CharSequence buildLanguageText(Language[] languages) {
    CharSequence text = null;
    if (languages == null || languages.length == 0) {
      text = getResources().getString(R.string.userLanguages_none);
    } else {
      StringBuilder sb = new StringBuilder();
      for (Language lang : languages) {
        // Because the separator is added before the length check, only the first name sees an
        // empty builder and is capitalized: names "x" and "y" give "X, y".
        if (sb.length() > 0) {
          sb.append(", ");
        }
        // If the first name is empty, the builder stays empty, so the next name is also
        // capitalized and gets no leading comma.
        if (sb.length() == 0) {
          sb.append(StringUtils.capitalize(lang.nativeName));
        } else {
          sb.append(lang.nativeName);
        }
      }
      text = sb;
    }
    return text;
  }

}
