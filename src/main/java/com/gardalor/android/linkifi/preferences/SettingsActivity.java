/*
 * Hosts the preference screen. onCreate inflates R.xml.preferences, attaches a validating change
 * listener to the record-days preference, shows the version name with a click listener that opens
 * a dialog, and registers SettingsChangeListener on the shared preferences; onDestroy unregisters
 * it. updateSummary reads the record-days value through VisitPreferences.parseRecordDays and is
 * called once at creation and again by the shared-preferences listener whenever that key changes.
 */
package com.gardalor.android.linkifi.preferences;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.gardalor.android.linkifi.R;

public class SettingsActivity extends PreferenceActivity {

  public static Intent createIntent(Context context) {
    return new Intent(context, SettingsActivity.class);
  }

  /**
   * Held in a field so the instance registered in onCreate is the same one unregistered in
   * onDestroy; the reference also keeps the listener alive, since SharedPreferences holds
   * registered listeners only weakly.
   */
  private SharedPreferences.OnSharedPreferenceChangeListener changeListener =
      new SettingsChangeListener(this);

  private Preference recordDaysPreference;

  /**
   * getQuantityString uses recordDays both to choose the plural form and as the format argument,
   * so 1 gives the singular text and 30 the plural text with 30 filled in.
   */
  void updateSummary(SharedPreferences prefs) {
    int recordDays = VisitPreferences.parseRecordDays(prefs);
    recordDaysPreference.setSummary(getResources().getQuantityString(
        R.plurals.pref_recordVisitsDays_summary, recordDays, recordDays));
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    addPreferencesFromResource(R.xml.preferences);

    // This lookup only works after addPreferencesFromResource, because the key comes from
    // R.xml.preferences.
    recordDaysPreference = findPreference("pref_recordVisitsDays");
    recordDaysPreference.setOnPreferenceChangeListener(new RecordDaysChangeListener(this));

    Preference version = findPreference("pref_version");
    version.setSummary(getVersionName());
    version.setOnPreferenceClickListener(new VersionClickListener(this));

    SharedPreferences sharedPrefs = getPreferenceManager().getSharedPreferences();
    sharedPrefs.registerOnSharedPreferenceChangeListener(changeListener);

    // Sets the summary once at start, because the change listener fires only on later changes.
    updateSummary(sharedPrefs);
  }

  private String getVersionName() {
    String version = null;
    try {
      version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
      // A package with no versionName shows "TESTING" instead of null.
      version = version == null ? "TESTING" : version;
    } catch (PackageManager.NameNotFoundException e) {
      // If the package manager cannot find this app's own package, the version_error string is
      // shown.
      version = getString(R.string.version_error);
    }
    return version;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getPreferenceManager().getSharedPreferences()
        .unregisterOnSharedPreferenceChangeListener(changeListener);
  }

  @Override
  public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
    boolean handled = super.onPreferenceTreeClick(preferenceScreen, preference);

    // Before Honeycomb, give the dialog of a nested preference screen the background
    // of this activity's window.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
      if (preference != null && preference instanceof PreferenceScreen) {
        if (((PreferenceScreen) preference).getDialog() != null) {
          ((PreferenceScreen) preference).getDialog().getWindow().getDecorView()
              .setBackgroundDrawable(
                  this.getWindow().getDecorView().getBackground().getConstantState().newDrawable());
        }
      }
      // Before Honeycomb the click is always reported as unhandled, whatever the superclass returned.
      handled = false;
    }

    return handled;
  }

}
