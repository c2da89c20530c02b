/*
 * On each broadcast it reads the latest Wi-Fi scan results and hands each access point with a
 * non-empty SSID to the application's VisitRecorder as a visit stamped with the current second.
 * The device's own MAC is read once per broadcast and attached to every visit. The fixed
 * 900-second bin size goes with each record call.
 */
package com.gardalor.android.linkifi.scanning;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import com.gardalor.android.framework.wifi.DeviceIds;
import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.framework.model.MacAddresses;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.db.VisitRecorder;

import java.util.List;

import timber.log.Timber;

/**
 * Receiver that records device visits at each access point scan.
 */
public class RecordingScanResultsReceiver extends BroadcastReceiver {

    /**
     * 15 * 60 = 900 seconds, or 15 minutes. It is passed to record with every visit.
     */
    private static final int TIME_BINS_SECS = 15 * 60;

    @Override
    public void onReceive(Context context, Intent intent) {
        Timber.d("BEGIN onReceive");
        // Epoch seconds truncated to int; one value is shared by every visit from this broadcast.
        int nowSecs = (int)(System.currentTimeMillis() / 1000);
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        long deviceMac = DeviceIds.getDeviceMac(wm);
        List<ScanResult> scanResults = wm.getScanResults();
        // A null result list records nothing, and the recorder is not fetched.
        if (scanResults != null) {
            final VisitRecorder recorder = MowiApplication.getInstance(context).getVisitRecorder();
            for (ScanResult scanResult : scanResults) {
                // Results with a null or empty SSID are skipped and never recorded.
                if (scanResult.SSID != null && scanResult.SSID.length() != 0) {
                    AccessPointVisit apVisit = new AccessPointVisit();
                    apVisit.deviceMacAddress = deviceMac;
                    apVisit.accessPointMacAddress = MacAddresses.parseMac(scanResult.BSSID);
                    apVisit.accessPointSsid = scanResult.SSID;
                    // Start and stop are both the broadcast time, so each record has zero
                    // duration.
                    apVisit.stoppedAt = nowSecs;
                    apVisit.startedAt = nowSecs;
                    recorder.record(apVisit, TIME_BINS_SECS);
                }
            }
        }
        Timber.d("END onReceive");
    }
}
