/*
 * Creates and upgrades the SQLite database named mowi at schema version 3, which holds the
 * access_point_visits and traces tables. getInstance hands out one shared helper built from the
 * application context.
 */
package com.gardalor.android.linkifi.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper instance;
    
    public DatabaseHelper(Context context) {
        super(context, "mowi", null, 3);
    }
    
    /**
     * Synchronized so concurrent first calls build only one instance; the application context
     * keeps the shared helper from holding on to a caller such as an Activity.
     */
    public static synchronized DatabaseHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The two unique constraints reject a second row for the same ssid and access point with
        // an equal start time or an equal stop time.
        db.execSQL("create table access_point_visits ("
                + "_id integer primary key,"
                + "device_mac_address integer not null, "
                + "ssid text not null, "
                + "mac_address integer not null, "
                + "started_at integer not null,"
                + "stopped_at integer not null,"
                + "uploaded_at integer null,"
                + "unique (ssid, mac_address, started_at),"
                + "unique (ssid, mac_address, stopped_at)"
            + ")");
        // Allows one trace per ssid, access point and card id.
        db.execSQL("create table traces ("
                + "_id integer primary key,"
                + "ssid text not null, "
                + "mac_address integer not null, "
                + "card_id integer not null,"
                + "visited_at integer not null,"
                + "uploaded_at integer,"
                + "unique (ssid, mac_address, card_id)"
            + ")");
    }

    /**
     * Only adds what older versions lack, and existing rows are kept; an upgrade starting at
     * version 3 changes nothing.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (oldVersion < 3) {
            // Databases at versions 1 and 2 lack traces. This adds it with the same definition as
            // onCreate.
            db.execSQL("create table traces ("
                    + "_id integer primary key,"
                    + "ssid text not null, "
                    + "mac_address integer not null, "
                    + "card_id integer not null,"
                    + "visited_at integer not null,"
                    + "uploaded_at integer,"
                    + "unique (ssid, mac_address, card_id)"
                + ")");            
        }
    }

}
