package com.gardalor.android.linkifi.login;

import android.content.Context;

import com.gardalor.android.linkifi.MowiSpiceService;
import com.octo.android.robospice.SpiceManager;

/**
 * Starts its SpiceManager on construction. Either a LoginEvent or a LogoutEvent routes to
 * clearCache.
 */
public class SpiceManagerHolder {

    private SpiceManager spiceManager;

    public SpiceManagerHolder(Context context) {
        spiceManager = new SpiceManager(MowiSpiceService.class);
        spiceManager.start(context);
    }

    public void onEvent(LoginEvent event) {
        clearCache();
    }

    public void onEvent(LogoutEvent event) {
        clearCache();
    }

    private void clearCache() {
        spiceManager.removeAllDataFromCache();
    }
}
