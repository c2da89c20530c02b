/*
 * Column order for access_point_visits reads; readers index cursors by these ordinals, so the
 * order must match.
 */
package com.gardalor.android.linkifi.db;

public enum VisitColumn {

    _ID,
    DEVICE_MAC_ADDRESS,
    SSID,
    MAC_ADDRESS,
    STARTED_AT,
    STOPPED_AT;
    
}
