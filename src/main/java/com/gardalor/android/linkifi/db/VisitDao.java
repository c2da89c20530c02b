/*
 * Reads and writes access_point_visits rows on a database supplied by the caller. VisitRecorder
 * uses findOpenVisit, then updateStoppedAt or insert, to extend or add a visit. Uploading runs
 * queryPending, then markUploaded on the same cursor, and deleteOlderThan prunes old rows.
 */
package com.gardalor.android.linkifi.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gardalor.android.framework.model.AccessPointVisit;

public class VisitDao {

    private SQLiteDatabase db;

    public VisitDao(SQLiteDatabase db) {
        this.db = db;
    }
    
    /**
     * uploaded_at is left null, so queryPending treats the new row as pending.
     */
    public void insert(AccessPointVisit visit) {
        ContentValues values = new ContentValues();
        values.put("ssid", visit.accessPointSsid);
        values.put("mac_address", visit.accessPointMacAddress);
        values.put("device_mac_address", visit.deviceMacAddress);
        values.put("started_at", visit.startedAt);
        values.put("stopped_at", visit.stoppedAt);
        db.insert("access_point_visits", null, values);
    }

    /**
     * Raising stopped_at past uploaded_at makes an already uploaded visit pending again in
     * queryPending.
     */
    public void updateStoppedAt(String id, int stoppedAt) {
        ContentValues values = new ContentValues();
        values.put("stopped_at", stoppedAt);
        db.update(
                "access_point_visits", 
                values, 
                "_id = ?", 
                new String[] { id });
    }

    // Latest visit of the same device and access point that stopped no earlier than
    // sessionLength before the given visit started; null if there is none.
    public Cursor findOpenVisit(AccessPointVisit visit, int sessionLength, String[] projection) {
        // For example, startedAt 1000 with sessionLength 300 matches visits with stopped_at of 700
        // or later. The mac addresses are bound as decimal strings of their long values.
        Cursor existingVisitCursor = db.query("access_point_visits", projection,
                "ssid = ? and mac_address = ? and device_mac_address = ? and stopped_at >= ?", 
                new String[] { 
                    visit.accessPointSsid, 
                    Long.toString(visit.accessPointMacAddress),
                    Long.toString(visit.deviceMacAddress),
                    Integer.toString(visit.startedAt - sessionLength)
                }, 
                null,
                null,
                "started_at desc",
                "1"
        );
        // A returned cursor already sits on its row and the caller must close it; an empty cursor
        // is closed here.
        if (!existingVisitCursor.moveToFirst()) {
            existingVisitCursor.close();
            existingVisitCursor = null;
        }
        return existingVisitCursor;
    }

    public Cursor queryPending(int currentTime, int limit) {
        return VisitQueries.queryPending(db, currentTime, limit);
    }

    /**
     * Expects a cursor from queryPending, whose columns follow VisitColumn, so the _ID ordinal
     * finds the id. It rewinds to the first row and stamps every row with currentTime.
     */
    public void markUploaded(Cursor cursor, int currentTime) {
        if (cursor.moveToFirst()) {
            ContentValues values = new ContentValues(1);
            values.put("uploaded_at", currentTime);
            do {
                String existingId = cursor.getString(VisitColumn._ID.ordinal());
                db.update(
                        "access_point_visits", 
                        values, 
                        "_id = ?", 
                        new String[] { existingId });
            } while (cursor.moveToNext());
        }

        
    }

    
    /**
     * Removes visits that stopped before time, whether uploaded or not, and returns the number of
     * rows deleted.
     */
    public int deleteOlderThan(int time) {
        return db.delete("access_point_visits", "stopped_at < ?", new String[] { Integer.toString(time) });
    }

}
