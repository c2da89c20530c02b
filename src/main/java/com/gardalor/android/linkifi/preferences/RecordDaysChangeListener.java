package com.gardalor.android.linkifi.preferences;

import android.preference.Preference;

import org.apache.commons.lang3.StringUtils;

class RecordDaysChangeListener implements Preference.OnPreferenceChangeListener {
  final SettingsActivity activity;

  RecordDaysChangeListener(SettingsActivity activity) {
    this.activity = activity;
  }

  /**
   * Returning false keeps the old value stored. parseInt runs only when isNumeric(str) returns true,
   * and days below 1 are rejected.
   */
  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    boolean valid = false;
    String str = (String) newValue;
    if (StringUtils.isNumeric(str)) {
      int days = Integer.parseInt(str);
      valid = days >= 1;
    }
    return valid;
  }
}
