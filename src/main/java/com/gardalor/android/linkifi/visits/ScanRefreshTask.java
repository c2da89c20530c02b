/*
 * Reloads loader 0 if it is started, then asks the Wi-Fi service for a new scan.
 */
package com.gardalor.android.linkifi.visits;

import android.content.Context;
import android.database.Cursor;
import android.net.wifi.WifiManager;
import android.support.v4.content.Loader;

class ScanRefreshTask implements Runnable
{
    final VisitsFragment fragment;

    ScanRefreshTask(VisitsFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        // LoaderManager.getLoader returns null for an id that was never initialised, so loader 0
        // must exist before this runs.
        Loader<Cursor> loader = fragment.getLoaderManager().getLoader(0);
        if (loader.isStarted())
        {
            loader.forceLoad();
        }

        WifiManager wifi = (WifiManager) fragment.getActivity().getSystemService(
                Context.WIFI_SERVICE);
        wifi.startScan();
    }
}
