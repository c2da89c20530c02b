package com.gardalor.android.linkifi.login;

import android.content.Context;

import com.gardalor.android.linkifi.MowiSpiceService;
import com.octo.android.robospice.SpiceManager;

/**
 * Starts its SpiceManager on construction. Either a LoginEvent or a LogoutEvent routes to
 * stopSpice.
 */
public class SpiceManagerHolder {

    private SpiceManager spiceManager;

    public SpiceManagerHolder(Context context) {
        spiceManager = new SpiceManager(MowiSpiceService.class);
        spiceManager.start(context);
    }

    public void onEvent(LoginEvent event) {
        stopSpice();
    }

    public void onEvent(LogoutEvent event) {
        stopSpice();
    }

    private void stopSpice() {
        spiceManager.removeAllDataFromCache();
    }
}
