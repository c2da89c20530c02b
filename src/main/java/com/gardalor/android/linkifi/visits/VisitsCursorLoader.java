/*
 * Loads the visit history as a cursor by running one grouped SQL query on the readable database.
 * Each row holds an ssid and MAC pair with its latest stop time. The MAC address doubles as _id
 * for cursor adapters, so an address seen under two ssids yields two rows with the same _id.
 */
package com.gardalor.android.linkifi.visits;

import android.content.Context;
import android.database.Cursor;

import com.gardalor.android.framework.CursorLoaderBase;
import com.gardalor.android.linkifi.db.DatabaseHelper;

public class VisitsCursorLoader extends CursorLoaderBase {
    // One row per (ssid, MAC address) pair, most recently visited first
    private static final String QUERY = "select mac_address as _id, ssid, mac_address, max(stopped_at) as last_visited_at from access_point_visits " +
      "group by ssid, mac_address " +
      "order by last_visited_at desc, ssid asc, mac_address asc";

    private final DatabaseHelper database;

    public VisitsCursorLoader(Context context, DatabaseHelper database) {
        super(context);
        this.database = database;
    }

    @Override
    public Object loadResult() {
        // Each call runs the query again and returns a new cursor.
        return queryCursor();
    }

    @Override
    public Cursor queryCursor() {
        return database.getReadableDatabase().rawQuery(QUERY, null);
    }
}
