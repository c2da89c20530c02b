/*
 * Builds the pending-upload query and turns its rows into AccessPointVisit objects. The columns
 * are listed in VisitColumn order, so ordinals index the cursor.
 */
package com.gardalor.android.linkifi.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.framework.model.ColumnUtils;

import java.util.ArrayList;
import java.util.List;

public class VisitQueries {

    private static final String[] columns = ColumnUtils.toNames(VisitColumn.values());
    
    // Visits never uploaded, or changed since their last upload before the given time.
    public static Cursor queryPending(SQLiteDatabase db, int currentTime, final int limit) {
        // Example: uploaded_at 500 with stopped_at 800 at currentTime 900 is pending, while
        // uploaded_at 900 at currentTime 900 is not. SQLite sorts nulls first, so never-uploaded
        // rows come first.
        String nowStamp = Integer.toString(currentTime);
        return db.query(
                "access_point_visits", 
                columns, 
                "uploaded_at is null or (uploaded_at < stopped_at and uploaded_at < ?)",
                new String[] { nowStamp }, 
                null, 
                null, 
                "uploaded_at", 
                Integer.toString(limit));
    }
    
    /**
     * Reads from the cursor's current position onward, so a fresh cursor yields every row.
     */
    public static List<AccessPointVisit> readAll(Cursor cursor) {
        List<AccessPointVisit> visits = new ArrayList<AccessPointVisit>(cursor.getCount());
        
        while (cursor.moveToNext()) {
            visits.add(readVisit(cursor));
        }
        
        return visits;
    }
    
    /**
     * _ID and uploaded_at are not read, so the visit carries no row id or upload time.
     */
    public static AccessPointVisit readVisit(Cursor cursor) {
        AccessPointVisit visit = new AccessPointVisit();
        visit.deviceMacAddress = cursor.getLong(VisitColumn.DEVICE_MAC_ADDRESS.ordinal());
        visit.accessPointSsid = cursor.getString(VisitColumn.SSID.ordinal());
        visit.accessPointMacAddress = cursor.getLong(VisitColumn.MAC_ADDRESS.ordinal());
        visit.startedAt = cursor.getInt(VisitColumn.STARTED_AT.ordinal());
        visit.stoppedAt = cursor.getInt(VisitColumn.STOPPED_AT.ordinal());
        return visit;
    }

}
