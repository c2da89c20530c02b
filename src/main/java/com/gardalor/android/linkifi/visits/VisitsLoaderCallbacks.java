/*
 * Connects the visits cursor loader to the fragment. It builds a VisitsCursorLoader over the
 * shared database helper, gives each loaded cursor to the adapter before telling the fragment the
 * visits are loaded, and detaches the cursor when the loader resets.
 */
package com.gardalor.android.linkifi.visits;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;

import com.gardalor.android.linkifi.db.DatabaseHelper;

class VisitsLoaderCallbacks implements LoaderManager.LoaderCallbacks
{
    final VisitsFragment fragment;

    VisitsLoaderCallbacks(VisitsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onLoadFinished(Loader loaded, Object data)
    {
        // The callbacks are declared without a type argument, so the loaded data arrives as Object
        // and is cast here.
        this.onCursorLoaded(loaded, (Cursor) data);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args)
    {
        return new VisitsCursorLoader(fragment.getActivity(),
                DatabaseHelper.getInstance(fragment.getActivity()));
    }

    public void onCursorLoaded(Loader<Cursor> loader, Cursor cursor)
    {
        fragment.adapter.swapCursor(cursor);
        fragment.onVisitsLoaded();
    }

    @Override
    public void onLoaderReset(Loader loader)
    {
        // swapCursor does not close the old cursor, which stays with the loader.
        fragment.adapter.swapCursor(null);
    }
}
