/*
 * A ListFragment version of SpiceFragment with the same two managers and lifecycle. It adds
 * getters so other code can run requests through the fragment's managers.
 */
package com.gardalor.android.framework.robospice;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceManager;

public class SpiceListFragment extends ListFragment {
    protected SpiceManager spiceManager;
    protected BitmapSpiceManager spiceListManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spiceManager = SpiceManagerProvider.getSpiceManager(getActivity());
        spiceListManager = new BitmapSpiceManager();
    }

    @Override
    public void onStart() {
        super.onStart();
        spiceManager.start(getActivity());
        spiceListManager.start(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each manager is stopped only if it reports started, and each check is made separately.
        if (spiceManager.isStarted())
            spiceManager.shouldStop();
        if (spiceListManager.isStarted())
            spiceListManager.shouldStop();
    }

    /**
     * Both getters return null before onCreate has run.
     */
    public SpiceManager getSpiceManager() {
        return spiceManager;
    }

    public BitmapSpiceManager getSpiceListManager() {
        return spiceListManager;
    }
}
