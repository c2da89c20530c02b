/*
 * Runs the background upload of recorded visits end to end and piece by piece. Visits are inserted
 * straight into the app database through VisitDao, and UploadService is started the way a wakeful
 * work request starts it. The test then waits on the service's worker looper before it reads what
 * the harness server received and what the table still holds. Other tests call VisitUploader and
 * VisitDao directly to check batching, the pending query and its marking, cleanup by the
 * record-days preference, the logged-out and offline guard, and the repeating alarm.
 */
package com.gardalor.android.linkifi.scanning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.fasterxml.jackson.databind.JsonNode;
import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.db.DatabaseHelper;
import com.gardalor.android.linkifi.db.VisitDao;
import com.gardalor.android.linkifi.db.VisitQueries;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class UploadServiceTest {
    /**
     * Seconds in a day, because visit times and now are int epoch seconds; for example 41 * DAY is
     * 3,542,400.
     */
    private static final int DAY = 24 * 60 * 60;
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private Application app;
    private SQLiteDatabase db;
    /**
     * Epoch seconds, taken once per test so that expected times such as now - 160 can be asserted
     * exactly.
     */
    private int now;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // The test writes and counts rows through the app's own DatabaseHelper, so the code under
        // test sees the same table.
        db = DatabaseHelper.getInstance(app).getWritableDatabase();
        now = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Every row gets the same device address, an SSID "Point i" and an access point address raised
     * by i, so the rows stay distinct. For example, addVisits(2, now - 100) gives two visits from
     * now - 160 to now - 100.
     */
    private void addVisits(int count, int stoppedAt) {
        VisitDao dao = new VisitDao(db);
        for (int i = 0; i < count; i++) {
            AccessPointVisit visit = new AccessPointVisit();
            visit.deviceMacAddress = 0xaabbcc001122L;
            visit.accessPointSsid = "Point " + i;
            visit.accessPointMacAddress = 0x020000000100L + i;
            visit.startedAt = stoppedAt - 60;
            visit.stoppedAt = stoppedAt;
            dao.insert(visit);
        }
    }

    /** Starts UploadService as Android does for sendWakefulWork and waits for its work to end. */
    private void runUpload() {
        // Clears earlier starts so that getNextStartedService returns the start made by this call.
        shadowOf(app).clearStartedServices();
        UploadService.sendWakefulWork(app, UploadService.class);
        Intent intent = shadowOf(app).getNextStartedService();
        assertEquals(UploadService.class.getName(), intent.getComponent().getClassName());
        // Robolectric records the start but does not run the service, so the service is built from
        // the captured intent and startCommand hands the work to its worker.
        UploadService service = Robolectric.buildService(UploadService.class, intent).create().startCommand(0, 1).get();
        // The service's worker runs the work, then this marker.
        CountDownLatch done = new CountDownLatch(1);
        // The looper is read reflectively from mServiceLooper; posting to it queues the marker
        // behind the work item, so the countDown proves the work has ended.
        new Handler((Looper) ReflectionHelpers.getField(service, "mServiceLooper")).post(done::countDown);
        try {
            // The 20-second bound turns a hung upload into a failure instead of a stuck test.
            assertTrue("the upload does not end", done.await(20, TimeUnit.SECONDS));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts the rows of access_point_visits that match a raw SQL where clause; a null clause
     * counts every row.
     */
    private long count(String where) {
        return DatabaseUtils.queryNumEntries(db, "access_point_visits", where);
    }

    @Test
    public void uploadSendsPendingVisitsOnceAndMarksThem() {
        AppHarness.logIn("alice@example.com", "alice-secret");
        addVisits(2, now - 100);
        runUpload();

        // The stored start time goes out as now - 160 (stoppedAt now - 100 minus 60). The test
        // asserts user_id 1 for the logged-in account.
        List<JsonNode> sent = running.server.getVisits();
        assertEquals(2, sent.size());
        JsonNode first = sent.get(0);
        assertEquals("Point 0", first.get("access_point_ssid").asText());
        assertEquals(0x020000000100L, first.get("access_point_mac_address").asLong());
        assertEquals(0xaabbcc001122L, first.get("device_mac_address").asLong());
        assertEquals(now - 160, first.get("started_at").asInt());
        assertEquals(now - 100, first.get("stopped_at").asInt());
        assertEquals(1, first.get("user_id").asInt());
        // After the run, every row carries an uploaded_at stamp.
        assertEquals(0, count("uploaded_at is null"));

        // One new row on the second run brings the server total to 3, not 5, so rows marked
        // earlier are not sent again.
        addVisits(1, now - 50);
        runUpload();
        assertEquals(3, running.server.getVisits().size());
    }

    @Test
    public void uploaderSendsBatchesOfAHundredUntilNonePending() {
        AppHarness.logIn("alice@example.com", "alice-secret");
        addVisits(249, now - 100);
        // Recorded while the upload runs: stamped with the run's time, it waits for the next run.
        addVisits(1, now + 1000);
        List<Integer> batches = new ArrayList<>();
        // Records each batch size when it is marked. The assertion fails the test on a fourth
        // batch, which bounds a loop that keeps finding the same rows.
        VisitDao dao = new VisitDao(db) {
            @Override
            public void markUploaded(Cursor cursor, int currentTime) {
                batches.add(cursor.getCount());
                assertTrue("the loop does not end", batches.size() <= 3);
                super.markUploaded(cursor, currentTime);
            }
        };
        // The uploader is called directly with now as the run time, so the overriding dao is the
        // one in use.
        new VisitUploader(app, dao).uploadVisits(now);
        // 250 pending rows at 100 per batch give 100, 100 and then 50. A server total of 250 shows
        // that the future row was sent once, in this run.
        assertEquals(List.of(100, 100, 50), batches);
        assertEquals(250, running.server.getVisits().size());
    }

    @Test
    public void cleanupDeletesVisitsOlderThanRecordDaysOnceADay() {
        // Cleanup runs with uploads off too; 40 days in milliseconds is beyond the int range.
        AppHarness.logIn("alice@example.com", "alice-secret");
        // Uploads are turned off and the record-days setting is stored as the string "40".
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("pref_uploadVisits", false)
                .putString("pref_recordVisitsDays", "40").commit();
        // One row is 41 days old and two are 39 days old. The first run sends nothing and deletes
        // only the older row.
        addVisits(1, now - 41 * DAY);
        addVisits(2, now - 39 * DAY);
        runUpload();
        assertEquals(0, running.server.getVisits().size());
        assertEquals(2, count(null));

        // A second old row survives the next run, because the last cleanup was less than a day
        // ago.
        addVisits(1, now - 41 * DAY);
        runUpload();
        assertEquals(3, count(null));
        // lastCleanupTime is in milliseconds; the 1000L factor makes the product a long.
        // Backdating it by a day plus 10 s lets the next run clean up again, which leaves the two
        // 39-day rows.
        app.getSharedPreferences("upload", Context.MODE_PRIVATE).edit()
                .putLong("lastCleanupTime", (now - DAY - 10) * 1000L).commit();
        runUpload();
        assertEquals(2, count(null));
    }

    @Test
    public void nothingIsSentOrDeletedLoggedOutOrOffline() {
        // The first run happens logged out, with three fresh rows and one 41-day-old row.
        addVisits(3, now - 100);
        addVisits(1, now - 41 * DAY);
        runUpload();
        AppHarness.logIn("alice@example.com", "alice-secret");
        // A null active network makes the device look offline for the second run, now logged in.
        // All four rows staying unmarked shows that neither run sent or deleted anything.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        runUpload();
        assertEquals(0, running.server.getVisits().size());
        assertEquals(4, count("uploaded_at is null"));
    }

    @Test
    public void pendingQueryTakesNewAndExtendedVisitsAndMarkEndsThem() {
        // All three rows stop at now - 100. Point 1 is then stamped as uploaded after it stopped,
        // Point 2 as uploaded before, and Point 0 never.
        addVisits(3, now - 100);
        db.execSQL("update access_point_visits set uploaded_at = ? where ssid = 'Point 1'", new Object[] {now - 50});
        db.execSQL("update access_point_visits set uploaded_at = ? where ssid = 'Point 2'", new Object[] {now - 150});
        VisitDao dao = new VisitDao(db);
        // A row is pending when it was never uploaded or kept going after its last upload, so the
        // result is Point 0 and Point 2, in that order; a limit of 1 keeps only Point 0.
        assertEquals("[Point 0, Point 2]", ssids(dao.queryPending(now, 100)));
        assertEquals("[Point 0]", ssids(dao.queryPending(now, 1)));
        // Marking stamps both pending rows with now, so two rows have uploaded_at = now and the
        // next query comes back empty.
        try (Cursor pending = dao.queryPending(now, 100)) {
            dao.markUploaded(pending, now);
        }
        assertEquals("[]", ssids(dao.queryPending(now, 100)));
        assertEquals(2, count("uploaded_at = " + now));
    }

    /**
     * Closes the cursor after reading it and returns the SSIDs in list form, such as "[Point 0,
     * Point 2]".
     */
    private static String ssids(Cursor cursor) {
        try (Cursor c = cursor) {
            List<String> ssids = new ArrayList<>();
            for (AccessPointVisit visit : VisitQueries.readAll(c))
                ssids.add(visit.accessPointSsid);
            return ssids.toString();
        }
    }

    @Test
    public void alarmEveryFifteenMinutesStartsTheService() {
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // Once the application is set up, exactly one inexact repeating wakeup alarm is expected.
        List<ScheduledAlarm> scheduled = shadowOf(alarms).getScheduledAlarms();
        assertEquals(1, scheduled.size());
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, scheduled.get(0).getType());
        assertEquals(15 * 60 * 1000L, scheduled.get(0).getIntervalMs());
        shadowOf(app).clearStartedServices();
        // Firing the alarm and idling the main looper runs what the alarm delivers, and that must
        // start UploadService.
        shadowOf(alarms).fireAlarm(scheduled.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UploadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
