/*
 * Loads a Cursor on the worker thread through the subclass's loadResult and keeps the last cursor
 * delivered in a field. onStartLoading can then hand that cursor out again without a new query.
 * deliverResult swaps in each new cursor and closes the one it replaces. onCanceled and onReset
 * close cursors that never reach the client or are dropped, so the cursors that leave this loader
 * are closed here and not by callers.
 */
package com.gardalor.android.framework;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.AsyncTaskLoader;

/**
 * Loads one Cursor in the background, as the support CursorLoader does. The cursor is held until
 * it is replaced or the loader is reset, and then closed here.
 */
public abstract class CursorLoaderBase extends AsyncTaskLoader<Cursor> {
    private Cursor cursor;

    public CursorLoaderBase(Context context) {
        super(context);
    }

    /**
     * Runs on the worker thread; the result must be a Cursor.
     */
    public abstract Object loadResult();

    public abstract Cursor queryCursor();

    @Override
    public Cursor loadInBackground() {
        // The cast throws ClassCastException when loadResult returns another type; a null result
        // passes through and is delivered as null.
        Cursor result = (Cursor) loadResult();
        if (result != null) {
            // Runs the query here, not later on the main thread.
            result.getCount();
        }
        return result;
    }

    @Override
    public void deliverResult(Cursor data) {
        if (isReset()) {
            if (data != null) data.close();
            return;
        }
        // The new cursor reaches the client before the old one is closed. The same cursor
        // delivered twice is not closed, because of the old != data check.
        Cursor old = cursor;
        cursor = data;
        if (isStarted()) super.deliverResult(data);
        if (old != null && old != data && !old.isClosed()) old.close();
    }

    @Override
    protected void onStartLoading() {
        if (cursor != null) deliverResult(cursor);
        // A null field means nothing is loaded yet, so a load is forced. A pending content change
        // also forces a reload, right after the held cursor is handed out again.
        if (takeContentChanged() || cursor == null) forceLoad();
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    public void onCanceled(Cursor data) {
        if (data != null && !data.isClosed()) data.close();
    }

    @Override
    protected void onReset() {
        super.onReset();
        onStopLoading();
        if (cursor != null && !cursor.isClosed()) cursor.close();
        cursor = null;
    }
}
