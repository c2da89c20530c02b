/*
 * Test helper that records a visit for each seeded point, starts MainActivity and waits until
 * every laid-out row has finished looking up its point. Each instance keeps the activity and its
 * visits list. Its row methods find a row by SSID and tap, long-press or hold one of its views.
 * The static helpers act on the latest AlertDialog, whichever row opened it. Every action idles
 * the main looper afterwards, so posted work has run before a test asserts.
 */
package com.gardalor.android.linkifi.visits;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.framework.model.MacAddresses;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;


/**
 * The Recorded points list of the seeded points: visits recorded through the app's recorder,
 * MainActivity started, rows idled until each shows the point the server holds for it.
 */
final class PointRows {
    /**
     * These names are what the tests use to find rows.
     */
    static final String CAFE = "AliceCafe", BOOKS = "BobsBooks", HOME = "Alice Home", STATION = "Station Free WiFi";
    /**
     * Each SSID is paired with the access point address its visit is recorded with.
     */
    private static final String[][] SEEDED = {{CAFE, "00:1A:2B:3C:4D:5E"}, {BOOKS, "00:1A:2B:3C:4D:5F"},
            {HOME, "02:00:00:00:00:01"}, {STATION, "02:00:00:00:00:02"}};

    final MainActivity activity;
    final ListView list;

    private PointRows(MainActivity activity) {
        this.activity = activity;
        // The list comes from the VisitsFragment in the tab content, which must be the tab shown
        // at start.
        VisitsFragment fragment = (VisitsFragment) activity.getSupportFragmentManager()
                .findFragmentById(android.R.id.tabcontent);
        this.list = fragment.getListView();
    }

    /** Records a visit of each seeded point, then opens the list and waits for the points. */
    static PointRows open() {
        MowiApplication app = (MowiApplication) RuntimeEnvironment.getApplication();
        int now = (int) (System.currentTimeMillis() / 1000);
        for (String[] point : SEEDED) {
            AccessPointVisit visit = new AccessPointVisit();
            visit.accessPointSsid = point[0];
            visit.accessPointMacAddress = MacAddresses.parseMac(point[1]);
            // now-- gives each visit its own start time, one second older than the one before.
            visit.startedAt = visit.stoppedAt = now--;
            app.getVisitRecorder().record(visit, 900);
        }
        PointRows rows = new PointRows(Robolectric.buildActivity(MainActivity.class).setup().get());
        rows.waitForPoints();
        return rows;
    }

    /** Waits until every row on screen shows its point. */
    void waitForPoints() {
        AppHarness.idleUntil(() -> {
            // An empty list is not ready, since its rows may not be laid out yet.
            if (list.getChildCount() == 0) return false;
            for (int i = 0; i < list.getChildCount(); i++)
                if (((VisitViewHolder) list.getChildAt(i).getTag()).pendingLookup != null) return false;
            return true;
        });
    }

    /**
     * Looks only among rows that are laid out. An off-screen SSID throws, which is why the tests
     * use a tall screen.
     */
    View row(String ssid) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (ssid.equals(((TextView) row.findViewById(R.id.ssid)).getText().toString())) return row;
        }
        throw new AssertionError("no row for " + ssid);
    }

    String text(String ssid, int viewId) {
        return ((TextView) row(ssid).findViewById(viewId)).getText().toString();
    }

    /** Taps a view of the row, then runs what the tap posted. */
    void tap(String ssid, int viewId) {
        row(ssid).findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Long-presses a view of the row, then runs what the press posted.
     */
    void press(String ssid, int viewId) {
        row(ssid).findViewById(viewId).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Holds a finger on a view of the row until the long press is reported, then lifts it. */
    void hold(String ssid, int viewId) {
        View view = row(ssid).findViewById(viewId);
        // Both events share one down time. Idling 100 ms past the long-press timeout moves the
        // looper clock far enough for the long press to fire before the lift, and 5,5 is a point
        // inside the view.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 5, 5, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest dialog's view of that id. */
    static TextView field(int viewId) {
        return (TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(viewId);
    }

    /** Clicks a button of the latest dialog (a view id, or an AlertDialog.BUTTON_* value). */
    static void click(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        (button < 0 ? dialog.getButton(button) : dialog.findViewById(button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the latest dialog's field and presses its Save button. */
    static void save(int viewId, String text) {
        field(viewId).setText(text);
        click(AlertDialog.BUTTON_POSITIVE);
    }

    /**
     * Closes the latest dialog so that later helpers do not act on it.
     */
    static void dismiss() {
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Takes the next recorded activity start, or null when none was made, which LinkTest relies
     * on.
     */
    Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Current clipboard text, as set by a copy button.
     */
    String clipboard() {
        return ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString();
    }
}
