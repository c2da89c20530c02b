package com.gardalor.android.framework.robospice;

import android.os.Bundle;
import android.support.v4.app.Fragment;

/**
 * spiceManager comes from the application, while spiceListManager is created per fragment.
 */
public class SpiceFragment extends Fragment {
    protected com.octo.android.robospice.a_2 spiceManager;
    protected com.octo.android.robospice.spicelist.simple.a_2 spiceListManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spiceManager = SpiceManagerProvider.getSpiceManager(getActivity());
        spiceListManager = new com.octo.android.robospice.spicelist.simple.a_2();
    }

    @Override
    public void onStart() {
        super.onStart();
        spiceManager.a(getActivity());
        spiceListManager.a(getActivity());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Each manager's c() runs only when its own b() returns true; the two checks are
        // independent.
        if (spiceManager.b())
            spiceManager.c();
        if (spiceListManager.b())
            spiceListManager.c();
    }
}
