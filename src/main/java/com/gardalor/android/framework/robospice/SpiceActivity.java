/*
 * Ties the application's SpiceManager to the activity's visible lifetime. It gets the manager in
 * onCreate, starts it in onStart and asks it to stop in onStop.
 */
package com.gardalor.android.framework.robospice;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.octo.android.robospice.SpiceManager;

public class SpiceActivity extends ActionBarActivity {
    protected SpiceManager spiceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        spiceManager = SpiceManagerProvider.getSpiceManager(this);
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Also sets the support action bar title, so the window and the bar show the same text.
        getSupportActionBar().setTitle(title);
    }

    @Override
    protected void onStart() {
        super.onStart();
        spiceManager.start(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        spiceManager.shouldStop();
    }
}
