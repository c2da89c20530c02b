/*
 * Pairs a timestamp with a list of Wi-Fi scan results; both fields are final, and the list is
 * stored exactly as passed.
 */
package com.gardalor.android.linkifi.scanning;

import android.net.wifi.ScanResult;

import java.util.List;

public class ScanBatch {

    public final long timestamp;
    public final List<ScanResult> scanResults;

    public ScanBatch(long timestamp, List<ScanResult> scanResults) {
        this.timestamp = timestamp;
        this.scanResults = scanResults;
    }
}
