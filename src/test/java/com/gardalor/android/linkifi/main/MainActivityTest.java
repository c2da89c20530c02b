/*
 * Checks the main screen's navigation drawer and what application start sets up, using
 * Robolectric-built activities. Drawer clicks go through click, which fires the list's item click
 * and then idles the app so fragment transactions commit before section reads the fragment in the
 * tab content container. Some tests rely on state left by an earlier activity in the same test,
 * because the last opened section is stored and restored by the next MainActivity. settle stands
 * in for frame drawing so that DrawerLayout's open and close slides finish.
 */
package com.gardalor.android.linkifi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.widget.DrawerLayout;
import android.view.Gravity;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApiClient;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.preferences.SettingsActivity;
import com.gardalor.android.linkifi.profile.MyProfileFragment;
import com.gardalor.android.linkifi.scanning.ScanBatch;
import com.gardalor.android.linkifi.scanning.UploadService;
import com.gardalor.android.linkifi.visits.VisitsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainActivityTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();

    @Test
    public void startShowsDrawerAndRecordedPoints() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MowiApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling with an always-true condition runs the work already queued, here the first
        // section's fragment transaction.
        AppHarness.idleUntil(() -> true);

        ListView drawer = activity.findViewById(R.id.left_drawer);
        List<String> entries = new ArrayList<>();
        // Each row is built from the adapter instead of read from the list's children, so the
        // check does not depend on layout having run.
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            TextView text = drawer.getAdapter().getView(i, null, drawer).findViewById(android.R.id.text1);
            entries.add(text.getText().toString());
        }
        assertEquals(Arrays.asList("Recorded points", "My profile", "Settings", "Help and tips",
                "Facebook", "Google+", "YouTube", "Rate us"), entries);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent)
                instanceof VisitsFragment);
        // On a first start no section has been stored yet, so position 0 is checked.
        assertEquals(0, drawer.getCheckedItemPosition());
    }

    @Test
    public void applicationStartWritesDefaultsSchedulesUploadAndPostsFirstBatch() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // Preference defaults exist before any settings screen opens: 30 record days, uploads on
        // and the ongoing notification off. Each fallback argument is the opposite of the expected
        // value, so a missing key fails the assertion.
        assertEquals("30", prefs.getString("pref_recordVisitsDays", null));
        assertTrue(prefs.getBoolean("pref_uploadVisits", false));
        assertFalse(prefs.getBoolean("pref_showOngoingNotification", true));
        // A ScanBatch sticky event is already on the bus at start, so subscribers that register
        // later still receive the first batch.
        assertNotNull(MowiApplication.getEventBus(app).getStickyEvent(ScanBatch.class));
        assertNotNull(MowiApiClient.get(app));
        assertFalse(UserSession.getInstance(app).isLoggedIn());

        // The upload alarm repeats every 15 minutes; when it fires, UploadService starts.
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // 15 * 60 * 1000 gives 900000 ms between repeats.
        assertEquals(15 * 60 * 1000L, alarm.interval);
        alarms.fireAlarm(alarm);
        AppHarness.idleUntil(() -> true);
        List<String> started = new ArrayList<>();
        // The loop drains every queued service start, because other services may be started before
        // or after UploadService.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; )
            started.add(service.getComponent().getClassName());
        assertTrue(started.contains(UploadService.class.getName()));
    }

    @Test
    public void drawerEntriesOpenTheirSectionAndLastSectionOpensAtNextStart() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, 1);
        assertTrue(section(activity) instanceof MyProfileFragment);
        assertEquals("My profile", activity.getActionBar().getTitle());

        click(activity, 2);
        // Settings opens as its own activity rather than as a section, so the drawer keeps row 1
        // checked and the profile fragment stays in place.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ListView drawer = activity.findViewById(R.id.left_drawer);
        assertEquals(1, drawer.getCheckedItemPosition());
        assertTrue(section(activity) instanceof MyProfileFragment);

        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A new activity opens the last section shown, here My profile, instead of position 0.
        assertTrue(section(next) instanceof MyProfileFragment);
    }

    @Test
    public void backClosesDrawerThenReturnsToFirstSection() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(activity, 1);
        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        // The home button toggles the drawer open.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        settle(drawerLayout);
        assertTrue(drawerLayout.isDrawerOpen(Gravity.LEFT));

        // The first back press only closes the open drawer and leaves the section as it was.
        activity.onBackPressed();
        settle(drawerLayout);
        assertFalse(drawerLayout.isDrawerOpen(Gravity.LEFT));
        assertTrue(section(activity) instanceof MyProfileFragment);

        // With a section other than the first showing, back returns to the first section instead
        // of finishing.
        activity.onBackPressed();
        AppHarness.idleUntil(() -> true);
        assertTrue(section(activity) instanceof VisitsFragment);
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        // Back finishes the activity only once the first section shows and the drawer is closed.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startSectionFromIntentFallsBackToFirstForAnEntryWithoutSection() {
        // Opening My profile stores position 1 as the last section.
        click(Robolectric.buildActivity(MainActivity.class).setup().get(), 1);
        // The intent's position wins over the stored one (My profile), but Settings has no section.
        Intent intent = MainActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("selected", 2);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertTrue(section(activity) instanceof VisitsFragment);
        assertEquals(0, ((ListView) activity.findViewById(R.id.left_drawer)).getCheckedItemPosition());
        // Position 2 is not treated as a click either, so no Settings activity is started.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void helpShowsHtmlAndWebLinksStartViewIntents() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Help and tips starts a separate activity, and its intent is then used to build
        // HelpAndTipsActivity.
        click(activity, 3);
        Intent help = shadowOf(activity).getNextStartedActivity();
        HelpAndTipsActivity helpActivity = Robolectric.buildActivity(HelpAndTipsActivity.class, help).setup().get();
        WebView content = helpActivity.findViewById(R.id.content);
        assertEquals(activity.getString(R.string.help_and_tips),
                shadowOf(content).getLastLoadDataWithBaseURL().data);
        assertEquals("text/html", shadowOf(content).getLastLoadDataWithBaseURL().mimeType);

        String[] urls = {"https://www.facebook.com/", "https://plus.google.com/", "https://www.youtube.com/",
                "market://details?id=com.gardalor.android.linkifi"};
        for (int i = 0; i < urls.length; i++) {
            // Drawer positions 4 to 7 map in order onto the four URLs, and each click starts a
            // VIEW intent without changing the section.
            click(activity, 4 + i);
            Intent view = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(Uri.parse(urls[i]), view.getData());
        }
        assertTrue(section(activity) instanceof VisitsFragment);
    }

    private static void click(MainActivity activity, int position) {
        ListView drawer = activity.findViewById(R.id.left_drawer);
        // performItemClick fires the list's item-click listener with a freshly built row as the
        // clicked view.
        drawer.performItemClick(drawer.getAdapter().getView(position, null, drawer), position, 0);
        AppHarness.idleUntil(() -> true);
    }

    /** Robolectric draws no frames, so the drawer's slide is run here as frames would run it. */
    private static void settle(DrawerLayout drawerLayout) {
        // 60 steps of 16 ms advance about 960 ms of clock time, and computeScroll lets the drawer
        // keep settling after each step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawerLayout.computeScroll();
        }
    }

    private static Object section(MainActivity activity) {
        // Returns the current section, meaning the fragment in the tab content container, or null.
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
    }
}
