/*
 * Drives the settings screen through its list rows and the dialogs they open. It then checks the
 * stored preferences, the alarms and services those preferences control, and how VisitPreferences
 * parses the record-days value. start builds a fresh SettingsActivity before each test on top of
 * the defaults written at application start. tap finds a row by preference identity and clicks it,
 * and type uses tap to open the record-days dialog, enter a value and confirm it.
 */
package com.gardalor.android.linkifi.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;
import android.widget.ListAdapter;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.scanning.NotificationService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SettingsActivityTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private Application app;
    private SharedPreferences prefs;
    private SettingsActivity activity;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    @Test
    public void typedRecordDaysAreCheckedAndSummaryUsesPlural() {
        Preference days = activity.findPreference("pref_recordVisitsDays");
        // The summary is built from the stored value, 30 by default.
        assertEquals("Visits are kept for 30 days", days.getSummary());
        type("1");
        // A single day uses the singular form.
        assertEquals("Visits are kept for 1 day", days.getSummary());
        // The change listener rejects 0, so the previously accepted 1 stays stored.
        type("0");
        assertEquals("1", prefs.getString("pref_recordVisitsDays", null));
        type("45");
        assertEquals("Visits are kept for 45 days", days.getSummary());
        assertEquals(45, VisitPreferences.getRecordDays(app));
    }

    @Test
    public void recordDaysRules() {
        Preference days = activity.findPreference("pref_recordVisitsDays");
        Preference.OnPreferenceChangeListener check = days.getOnPreferenceChangeListener();
        // Only plain positive integers pass. Empty, zero, negative, decimal, non-digit and
        // leading-space values are refused, and a refusal keeps the value from being stored.
        for (String rejected : new String[] {"", "0", "-2", "1.5", "abc", " 3"})
            assertFalse(rejected, check.onPreferenceChange(days, rejected));
        assertTrue(check.onPreferenceChange(days, "365"));

        // Each pair holds a stored value and its expected parse. A missing or unparseable value
        // falls back to 30, and zero or a negative number is raised to 1, so -5 parses to 1.
        String[][] stored = {{null, "30"}, {"abc", "30"}, {"0", "1"}, {"-5", "1"}, {"7", "7"}};
        for (String[] pair : stored) {
            // Removing the key first means the null case leaves it absent instead of holding the
            // previous pair's value.
            SharedPreferences.Editor editor = prefs.edit().remove("pref_recordVisitsDays");
            if (pair[0] != null)
                editor.putString("pref_recordVisitsDays", pair[0]);
            editor.commit();
            // The stored string is used as the assertion message, so a failure names its pair.
            assertEquals(pair[0], Integer.parseInt(pair[1]), VisitPreferences.parseRecordDays(prefs));
        }
    }

    @Test
    public void uploadSwitchCancelsAndSchedulesAlarms() {
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        // The upload alarm was already scheduled at application start.
        assertEquals(1, alarms.getScheduledAlarms().size());
        tap("pref_uploadVisits");
        assertFalse(prefs.getBoolean("pref_uploadVisits", true));
        // Turning uploads off cancels the alarm, and turning them back on schedules it again with
        // the same 900000 ms interval.
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        tap("pref_uploadVisits");
        assertEquals(1, alarms.getScheduledAlarms().size());
        assertEquals(15 * 60 * 1000L, alarms.getScheduledAlarms().get(0).interval);
    }

    @Test
    public void notificationSwitchStartsAndStopsService() {
        tap("pref_showOngoingNotification");
        Intent started;
        do {
            // Other services may have been started earlier, so started intents are taken until
            // NotificationService's turns up.
            started = shadowOf(app).getNextStartedService();
        } while (!started.getComponent().getClassName().equals(NotificationService.class.getName()));
        // Android creates the started service.
        ServiceController<NotificationService> service = Robolectric.buildService(NotificationService.class, started).create();

        tap("pref_showOngoingNotification");
        assertEquals(NotificationService.class.getName(),
                shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying the service ends its lifecycle within the test.
        service.destroy();
    }

    @Test
    public void versionShowsAndTapOpensVersionDialog() {
        assertEquals("1.0", activity.findPreference("pref_version").getSummary());
        tap("pref_version");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("All changes", shadowOf(dialog).getTitle());
        // The version row opens the same All changes dialog that the startup changelog's neutral
        // button opens.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith("Version 1.0\n\n1.0\n- Records"));
    }

    /** Taps the preference's row in the settings list. */
    private void tap(String key) {
        ListAdapter rows = activity.getPreferenceScreen().getRootAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched by object identity with the preference, and the matching index is
            // the list position clicked.
            if (rows.getItem(i) == activity.findPreference(key)) {
                activity.getListView().performItemClick(null, i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A key with no row fails the test, with the key as the message.
        throw new AssertionError(key);
    }

    /** Taps the record-days row, types the value and presses OK. */
    private void type(String value) {
        tap("pref_recordVisitsDays");
        EditTextPreference days = (EditTextPreference) activity.findPreference("pref_recordVisitsDays");
        // The text goes into the dialog's EditText, as a user's typing would, so the change
        // listener checks the typed string when OK is pressed.
        days.getEditText().setText(value);
        ((AlertDialog) days.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
