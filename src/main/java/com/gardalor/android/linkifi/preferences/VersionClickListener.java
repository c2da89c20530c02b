/*
 * Opens a VersionDialog built on the settings activity when the version preference is clicked, and
 * returns true so the click counts as handled.
 */
package com.gardalor.android.linkifi.preferences;

import android.preference.Preference;

import com.gardalor.android.framework.dialog.VersionDialog;

class VersionClickListener implements Preference.OnPreferenceClickListener {
  final SettingsActivity activity;

  VersionClickListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onPreferenceClick(Preference preference) {

    VersionDialog dialog = new VersionDialog(activity);
    dialog.create().show();
    return true;
  }
}
