/*
 * Robolectric tests of the visits list in MainActivity. Visits are written straight into the app's
 * SQLite database, and each row is checked once its point's details have arrived from the server
 * at localhost:8088, the same server that setLink posts to. The helpers visit, rows, text and icon
 * insert data and read rows back as strings or drawable resource ids. pull and setLink simulate
 * the user's swipe and a link change made elsewhere. The tests cover ordering and merging of
 * repeated visits, the empty state with menu and swipe reloads, and the periodic reload, rescan
 * and upload that run only while the activity is resumed.
 */
package com.gardalor.android.linkifi.visits;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.framework.model.DateFormatter;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.db.DatabaseHelper;
import com.gardalor.android.linkifi.db.VisitDao;
import com.gardalor.android.linkifi.main.MainActivity;
import com.gardalor.android.linkifi.scanning.UploadService;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The 2000dp-tall screen lets the list lay out every row at once; rows() reads rows as ListView
 * children, which exist only for rows on screen.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
@Config(qualifiers = "w400dp-h2000dp")
public class RecordedPointsTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private Application app;
    private SQLiteDatabase db;
    /**
     * Current time in epoch seconds, the unit of the visits' startedAt and stoppedAt; it is
     * multiplied by 1000L before formatting, as the time checks do.
     */
    private int now;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Same database the app reads through the singleton helper, so visits inserted here show
        // up in the activity's list.
        db = DatabaseHelper.getInstance(app).getWritableDatabase();
        now = (int) (System.currentTimeMillis() / 1000);
    }

    /**
     * Inserts one visit lasting 60 seconds and ending at stoppedAt; mac is the 48-bit address as a
     * long, so 0x001A2B3C4D5EL is shown as 00:1A:2B:3C:4D:5E.
     */
    private void visit(String ssid, long mac, int stoppedAt) {
        AccessPointVisit visit = new AccessPointVisit();
        visit.accessPointSsid = ssid;
        visit.accessPointMacAddress = mac;
        visit.startedAt = stoppedAt - 60;
        visit.stoppedAt = stoppedAt;
        new VisitDao(db).insert(visit);
    }

    private static String text(View row, int id) {
        return String.valueOf(((TextView) row.findViewById(id)).getText());
    }

    private static int icon(View row, int id) {
        // The resource id the drawable was created from, so tests compare icons with R.drawable
        // ids rather than with images.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    /** Each row as "ssid mac | title | text | url | password", once every row's point is shown. */
    private static List<String> rows(ListView list, int count) {
        // Waits for exactly count child rows, each with a non-empty url, because the url is filled
        // only once the row's point is shown; a missing row, an extra row or an empty url keeps it
        // waiting.
        AppHarness.idleUntil(() -> {
            if (list.getChildCount() != count)
                return false;
            for (int i = 0; i < count; i++)
                if (text(list.getChildAt(i), R.id.url).isEmpty())
                    return false;
            return true;
        });
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            View row = list.getChildAt(i);
            // Empty fields still keep their separators, so a row with no text reads "ssid mac |
            // title |  | url | password".
            rows.add(text(row, R.id.ssid) + " " + text(row, R.id.macAddress) + " | " + text(row, R.id.title) + " | "
                    + text(row, R.id.text) + " | " + text(row, R.id.url) + " | " + text(row, R.id.password));
        }
        return rows;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void recordedPointsShowEachVisitedPointNewestFirstWithItsCard() {
        AppHarness.logIn("alice@example.com", "alice-secret");
        // Five visits give four rows: the two AliceCafe visits merge into one row timed at its
        // newer stop, now - 600. Rows sort newest first by stop time: station (now - 100), home
        // (now - 300), cafe, then books (two days back).
        visit("BobsBooks", 0x001A2B3C4D5FL, now - 2 * 24 * 3600);
        visit("AliceCafe", 0x001A2B3C4D5EL, now - 7200);
        visit("Station Free WiFi", 0x020000000002L, now - 100);
        visit("AliceCafe", 0x001A2B3C4D5EL, now - 600);
        visit("Alice Home", 0x020000000001L, now - 300);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(android.R.id.list);
        // Station has no text, hence the double space, and its url slot shows the domain-taken
        // message; home has no link yet, so its url slot invites one and its password is empty.
        assertEquals(List.of(
                "Station Free WiFi 02:00:00:00:00:02 | Station Free WiFi |  | "
                        + app.getString(R.string.text_domainRegisteredBySomeoneElse) + " | welcome123",
                "Alice Home 02:00:00:00:00:01 | Alice at home | My home network. | "
                        + app.getString(R.string.text_yourLinkCouldBeHere) + " | ",
                "AliceCafe 00:1A:2B:3C:4D:5E | Alice's Cafe | Fresh coffee and free Wi-Fi. | http://cafe.example.com/ | coffee-2014",
                "BobsBooks 00:1A:2B:3C:4D:5F | Bob's Books | Second-hand books, read in the garden. | http://books.example.com/ | "),
                rows(list, 4));

        View station = list.getChildAt(0), home = list.getChildAt(1), cafe = list.getChildAt(2), books = list.getChildAt(3);
        assertEquals(View.GONE, station.findViewById(R.id.cardContainer).getVisibility());
        assertEquals(View.VISIBLE, cafe.findViewById(R.id.cardContainer).getVisibility());
        assertEquals(R.drawable.access_point_locked, icon(station, R.id.state));
        assertEquals(R.drawable.access_point_add_link, icon(home, R.id.state));
        assertEquals(R.drawable.access_point_edit_link, icon(cafe, R.id.state));
        assertEquals(R.drawable.access_point_locked, icon(books, R.id.state));
        assertEquals(R.drawable.ic_lock_unlocked, icon(cafe, R.id.passwordLocked));
        assertEquals(R.drawable.ic_lock_locked, icon(books, R.id.passwordLocked));
        assertEquals(app.getString(R.string.hint_password_locked), ((TextView) books.findViewById(R.id.password)).getHint());
        // The 1000L widens to long before multiplying, since epoch seconds times 1000 exceed the
        // int range.
        assertEquals(DateFormatter.formatTimestamp((now - 600) * 1000L),
                text(cafe, R.id.time));
        assertEquals(DateFormatter.formatTimestamp((now - 2 * 24 * 3600) * 1000L),
                text(books, R.id.time));
        // The card image arrives from the server.
        AppHarness.idleUntil(() -> cafe.findViewById(R.id.image).getVisibility() == View.VISIBLE
                && ((ImageView) cafe.findViewById(R.id.image)).getDrawable() != null);
        // No toast may have been shown while the rows and the card image loaded.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    private static void pull(View layout) {
        // All three events share one timestamp; the drag goes from y 10 to y 600 at x 100, 590
        // pixels down, far enough for the layout to start refreshing.
        long time = SystemClock.uptimeMillis();
        for (int[] step : new int[][] {{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 600}, {MotionEvent.ACTION_UP, 600}})
            layout.dispatchTouchEvent(MotionEvent.obtain(time, time, step[0], 100, step[1], 0));
    }

    /** Changes the point's link on the server, as its owner does from another phone. */
    private static void setLink(String ssid, long mac, String url) throws IOException {
        // The mac goes into the query as a decimal long, not in colon form; the body is the single
        // form field link[url].
        HttpURLConnection post = (HttpURLConnection) new URL("http://localhost:8088/api/point/link?ssid=" + ssid
                + "&mac_address=" + mac).openConnection();
        post.setRequestMethod("POST");
        post.setRequestProperty("Authorization", "Token token=\"alice-token\"");
        post.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        post.setDoOutput(true);
        post.getOutputStream().write(("link[url]=" + url).getBytes(StandardCharsets.UTF_8));
        // A 200 confirms that the server holds the new link before the test pulls to reload.
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void emptyTextThenMenuAndPullReload() throws IOException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idleUntil(() -> true);
        VisitsFragment fragment = (VisitsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent);
        ListView list = fragment.getListView();
        // No visit has been inserted yet, so the list shows its empty view with the no-visits
        // text.
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());
        assertEquals(app.getString(R.string.emptyText_noVisits), ((TextView) list.getEmptyView()).getText().toString());
        // The first child of the fragment's root view is the SwipeRefreshLayout whose refreshing
        // flag the steps below watch.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) ((ViewGroup) fragment.getView()).getChildAt(0);

        // Inserted after setup, so the row appears only through the reload that the menu item
        // starts; refreshing is on right after the click and off once the row has loaded.
        visit("AliceCafe", 0x001A2B3C4D5EL, now - 600);
        assertTrue(shadowOf(activity).clickMenuItem(R.id.refresh));
        assertTrue(layout.isRefreshing());
        assertTrue(rows(list, 1).get(0).endsWith("| http://cafe.example.com/ | coffee-2014"));
        assertFalse(layout.isRefreshing());

        // The link changes only on the server, so the new url proves that the swipe refetches
        // point data rather than reusing what is already shown.
        setLink("AliceCafe", 0x001A2B3C4D5EL, "http://menu.example.com/");
        pull(layout);
        assertTrue(layout.isRefreshing());
        AppHarness.idleUntil(() -> text(list.getChildAt(0), R.id.url).equals("http://menu.example.com/"));
        assertFalse(layout.isRefreshing());
    }

    @Test
    public void timersReloadRescanAndUploadWhileShown() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        VisitsFragment fragment = (VisitsFragment) controller.get().getSupportFragmentManager()
                .findFragmentById(android.R.id.tabcontent);
        // Waits until the fragment's adapter has been given its first cursor from the database.
        AppHarness.idleUntil(() -> fragment.adapter.getCursor() != null);
        Thread.sleep(200);
        AppHarness.idleUntil(() -> true);
        // A scan result for AliceCafe; its lowercase BSSID is the same address as mac
        // 0x001A2B3C4D5E used elsewhere.
        ScanResult cafe = new ScanResult();
        cafe.SSID = "AliceCafe";
        cafe.BSSID = "00:1a:2b:3c:4d:5e";
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(List.of(cafe));
        visit("Alice Home", 0x020000000001L, now - 300);
        // Forgets the services started so far, so the check below sees only what the timers start.
        shadowOf(app).clearStartedServices();

        // Sixty seconds of main-looper time let the timers fire: the rescan records a visit from
        // the scan result above, and the reload brings in the Alice Home visit.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        ListView list = fragment.getListView();
        // Alice Home, stopped at now - 300, ends up last because the newly recorded cafe visit is
        // newer.
        AppHarness.idleUntil(() -> list.getChildCount() > 0
                && text(list.getChildAt(list.getChildCount() - 1), R.id.ssid).equals("Alice Home"));
        // Exactly one AliceCafe row, where none existed before, shows that the rescan wrote a
        // visit.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "access_point_visits", "ssid = 'AliceCafe'"));
        // The first service started during those 60 seconds is the UploadService.
        assertEquals(UploadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Once paused, another 60 seconds start no service, so the timers run only while the
        // screen is resumed.
        controller.pause();
        shadowOf(app).clearStartedServices();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(null, shadowOf(app).getNextStartedService());
    }
}
