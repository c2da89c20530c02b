/*
 * Checks that a Wi-Fi scan-results broadcast records the visible access points as rows in
 * access_point_visits, and that an older database is upgraded before it records. start sets the
 * device's own MAC address and three scan results, one of them with an empty SSID. scan broadcasts
 * the results action and idles so the receiver runs, and rows reads back every visit, oldest
 * first. now() is read around the scans, so times are checked as ranges and not as exact values.
 */
package com.gardalor.android.linkifi.scanning;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.db.DatabaseHelper;
import com.gardalor.android.linkifi.db.VisitDao;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class RecordVisitsTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();
    private Context app;
    private SQLiteDatabase db;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // This is the same helper instance the receiver writes through, so rows sees its inserts.
        db = DatabaseHelper.getInstance(app).getWritableDatabase();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setMacAddress("aa:bb:cc:00:11:22");
        shadowOf(wifi).setConnectionInfo(info);
        // The result with the empty SSID is never stored, so only two of the three results become
        // rows.
        shadowOf(wifi).setScanResults(Arrays.asList(
                result("AliceCafe", "00:1a:2b:3c:4d:5e"), result("", "02:00:00:00:00:09"),
                result("Station Free WiFi", "02:00:00:00:00:02")));
    }

    private static ScanResult result(String ssid, String bssid) {
        ScanResult result = new ScanResult();
        result.SSID = ssid;
        result.BSSID = bssid;
        return result;
    }

    private void scan() {
        app.sendBroadcast(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Rows as "device ssid mac start stop", oldest first. */
    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery("select device_mac_address, ssid, mac_address, started_at, stopped_at"
                + " from access_point_visits order by _id", null)) {
            // toHexString drops separators and leading zeros, so 00:1a:2b:3c:4d:5e reads as
            // 1a2b3c4d5e and 02:00:00:00:00:02 as 20000000002.
            while (c.moveToNext())
                rows.add(Long.toHexString(c.getLong(0)) + " " + c.getString(1) + " " + Long.toHexString(c.getLong(2))
                        + " " + c.getInt(3) + " " + c.getInt(4));
        }
        return rows;
    }

    private static int now() {
        // Seconds since the epoch, the same unit as started_at and stopped_at.
        return (int) (System.currentTimeMillis() / 1000);
    }

    @Test
    public void scanResultsBroadcastRecordsNamedPointsOnce() {
        int before = now();
        scan();
        // A second scan right after the first extends the existing visits instead of adding rows,
        // so two rows remain.
        scan();
        List<String> rows = rows();
        assertEquals(2, rows.size());
        String[] cafe = rows.get(0).split(" ");
        assertEquals(Arrays.asList("aabbcc001122", "AliceCafe", "1a2b3c4d5e"), Arrays.asList(cafe).subList(0, 3));
        // The visit must lie inside the test's window: started no earlier than before and stopped
        // no later than now.
        assertEquals(true, Integer.parseInt(cafe[3]) >= before && Integer.parseInt(cafe[4]) <= now());
        assertEquals(true, rows.get(1).startsWith("aabbcc001122 Station Free WiFi 20000000002 "));
    }

    @Test
    public void versionOneDatabaseGainsTracesAndStillRecords() {
        // An install at version 1 has the visits table only.
        db.execSQL("drop table traces");
        db.setVersion(1);
        // Closing the helper makes the next getWritableDatabase reopen the file at version 1 and
        // run the upgrade.
        DatabaseHelper.getInstance(app).close();
        db = DatabaseHelper.getInstance(app).getWritableDatabase();
        // After the upgrade, exactly one table named traces exists again in sqlite_master.
        assertEquals(1, DatabaseUtils.queryNumEntries(db, "sqlite_master", "name = ?", new String[] {"traces"}));
        scan();
        assertEquals(2, rows().size());
    }

    @Test
    public void sightingWithinFifteenMinutesExtendsTheLastVisit() {
        VisitDao dao = new VisitDao(db);
        int now = now();
        // This visit stopped 880 s ago, inside the 15-minute (900 s) window, so the scan extends
        // it: its start stays at now - 3000 and its stop moves to the scan time.
        dao.insert(visit("AliceCafe", 0x001a2b3c4d5eL, now - 3000, now - 880));
        // This visit stopped 905 s ago, past 900 s, so the scan leaves it untouched and adds a new
        // third row for the station.
        dao.insert(visit("Station Free WiFi", 0x020000000002L, now - 3000, now - 905));
        scan();
        List<String> rows = rows();
        assertEquals(3, rows.size());
        String[] cafe = rows.get(0).split(" ");
        assertEquals(now - 3000, Integer.parseInt(cafe[3]));
        assertEquals(true, Integer.parseInt(cafe[4]) >= now);
        assertEquals("aabbcc001122 Station Free WiFi 20000000002 " + (now - 3000) + " " + (now - 905), rows.get(1));
        assertEquals(true, rows.get(2).startsWith("aabbcc001122 Station Free WiFi 20000000002 "));
    }

    private static AccessPointVisit visit(String ssid, long mac, int start, int stop) {
        AccessPointVisit visit = new AccessPointVisit();
        // The same device MAC address as set in start, so these visits belong to the scanning
        // device.
        visit.deviceMacAddress = 0xaabbcc001122L;
        visit.accessPointSsid = ssid;
        visit.accessPointMacAddress = mac;
        visit.startedAt = start;
        visit.stoppedAt = stop;
        return visit;
    }
}
