package com.gardalor.android.framework.robospice;

import android.os.Bundle;
import android.support.v4.app.ListFragment;

/**
 * List counterpart of SpiceFragment with the same lifecycle pairing, plus getters for both
 * managers.
 */
public class SpiceListFragment extends ListFragment {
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
        if (spiceManager.b())
            spiceManager.c();
        if (spiceListManager.b())
            spiceListManager.c();
    }

    /**
     * Null until onCreate has run.
     */
    public com.octo.android.robospice.a_2 getSpiceManager() {
        return spiceManager;
    }

    public com.octo.android.robospice.spicelist.simple.a_2 getSpiceListManager() {
        return spiceListManager;
    }
}
