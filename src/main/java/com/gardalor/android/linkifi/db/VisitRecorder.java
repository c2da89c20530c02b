/*
 * Records a visit by extending a recent matching row's stop time or inserting a new row. Both
 * steps run inside one transaction, so the lookup and the write form one unit.
 */
package com.gardalor.android.linkifi.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.gardalor.android.framework.model.AccessPointVisit;
import com.gardalor.android.framework.model.AccessPointVisitColumn;
import com.gardalor.android.framework.model.ColumnUtils;

/**
 * Notes an access point visit to the visits database.
 */
public class VisitRecorder {
    
    /**
     * getString(0) in record relies on _ID coming first in this projection.
     */
    private static String[] projection = ColumnUtils.toNames(new AccessPointVisitColumn[] {
            AccessPointVisitColumn._ID,
            AccessPointVisitColumn.STARTED_AT
        });
    
    private final SQLiteDatabase database;
    private final VisitDao dao;

    public VisitRecorder(SQLiteDatabase database) {
        this.database = database;
        this.dao = new VisitDao(database);
    }

    
    public void record(AccessPointVisit visit, int sessionLength) {
        // If anything throws, endTransaction runs without setTransactionSuccessful and the work is
        // rolled back.
        database.beginTransaction();
        try {
            Cursor existingVisitCursor = dao.findOpenVisit(visit, sessionLength, projection);
            if (existingVisitCursor != null) {
                String existingId;
                // The cursor is closed before the update, even if reading the id fails.
                try {
                    existingId = existingVisitCursor.getString(0);
                } finally {
                    existingVisitCursor.close();
                }
                dao.updateStoppedAt(existingId, visit.stoppedAt);
            } else {
                dao.insert(visit);
            }
            
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
    
    
    
}
