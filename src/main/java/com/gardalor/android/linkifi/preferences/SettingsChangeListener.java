/*
 * Routes shared-preference changes by key. The notification and upload keys are applied through
 * VisitPreferences with the activity as context, and the record-days key refreshes the activity's
 * summary; other keys are ignored.
 */
package com.gardalor.android.linkifi.preferences;

import android.content.SharedPreferences;

class SettingsChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
  final SettingsActivity activity;

  SettingsChangeListener(SettingsActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    if ("pref_showOngoingNotification".equals(key)) {

      VisitPreferences.applyNotificationSetting(activity, prefs);

    } else if ("pref_uploadVisits".equals(key)) {

      VisitPreferences.applyUploadSetting(activity, prefs);

    } else if ("pref_recordVisitsDays".equals(key)) {

      activity.updateSummary(prefs);
    }
  }
}
