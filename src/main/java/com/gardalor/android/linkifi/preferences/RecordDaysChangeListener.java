package com.gardalor.android.linkifi.preferences;

import android.preference.Preference;

import a.a.a.b.a_2;

class RecordDaysChangeListener implements Preference.OnPreferenceChangeListener {
  final SettingsActivity activity;

  RecordDaysChangeListener(SettingsActivity activity) {
    this.activity = activity;
  }

  /**
   * Returning false keeps the old value stored. parseInt runs only when a_2.e(str) returns true,
   * and days below 1 are rejected.
   */
  @Override
  public boolean onPreferenceChange(Preference preference, Object newValue) {
    boolean valid = false;
    String str = (String) newValue;
    if (a_2.e(str)) {
      int days = Integer.parseInt(str);
      valid = days < 1 ? false : true;
    }
    return valid;
  }
}
