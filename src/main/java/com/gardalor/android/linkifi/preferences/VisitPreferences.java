/*
 * Reads visit settings from shared preferences and applies them: it starts or stops the
 * notification service to match its flag, schedules uploads, and parses the record-days string
 * into a day count of at least 1.
 */
package com.gardalor.android.linkifi.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.gardalor.android.linkifi.scanning.NotificationService;
import com.gardalor.android.linkifi.scanning.UploadService;

public class VisitPreferences {

  public static void applyNotificationSetting(Context context, SharedPreferences prefs) {
    boolean enabled = prefs.getBoolean("pref_showOngoingNotification", false);
    // The service is started or stopped only when its running state differs from the flag, so
    // repeated calls leave it alone; a missing key counts as disabled.
    if (!enabled && NotificationService.isRunning()) {
      context.stopService(NotificationService.createIntent(context));
    } else if (enabled && !NotificationService.isRunning()) {
      context.startService(NotificationService.createIntent(context));
    }
  }

  public static boolean isUploadEnabled(SharedPreferences prefs) {
    return prefs.getBoolean("pref_uploadVisits", true);
  }

  public static void applyUploadSetting(Context context, SharedPreferences prefs) {
    boolean uploadEnabled = isUploadEnabled(prefs);
    // scheduleUpload runs whether or not uploads are enabled; only the alarm depends on the flag,
    // which defaults to true when unset.
    UploadService.scheduleUpload(context);
    if (uploadEnabled) {
      UploadService.scheduleAlarm(context, true);
    }
  }

  public static int getRecordDays(Context context) {
    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
    return parseRecordDays(prefs);
  }

  public static int parseRecordDays(SharedPreferences prefs) {
    int days = 1;
    try {
      // An unset key parses the default "30"; "0" or "-5" are clamped to 1; a non-number such as
      // "abc" throws and falls back to 30.
      days = Integer.parseInt(prefs.getString("pref_recordVisitsDays", "30"));
      days = days < 1 ? 1 : days;
    } catch (NumberFormatException e) {
      days = 30;
    }
    return days;
  }
}
