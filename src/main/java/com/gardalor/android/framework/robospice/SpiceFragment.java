/*
 * A fragment holding two spice managers: the application's one and its own BitmapSpiceManager.
 * Both are created in onCreate, started in onStart with the activity as context, and asked to stop
 * in onStop.
 */
package com.gardalor.android.framework.robospice;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.spicelist.simple.BitmapSpiceManager;

public class SpiceFragment extends Fragment {
    protected SpiceManager spiceManager;
    protected BitmapSpiceManager spiceListManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spiceManager = SpiceManagerProvider.getSpiceManager(getActivity());
        // A new BitmapSpiceManager for each fragment instance, while spiceManager comes from the
        // application.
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
        // Each manager's shouldStop() runs only when its own isStarted() returns true; the two
        // checks are independent.
        if (spiceManager.isStarted())
            spiceManager.shouldStop();
        if (spiceListManager.isStarted())
            spiceListManager.shouldStop();
    }
}
