// Stands in for robospice-ui-spicelist's com.octo.android.robospice.spicelist.simple.BitmapSpiceManager:
// a SpiceManager bound to BitmapSpiceService.
package com.octo.android.robospice.spicelist.simple;

import com.octo.android.robospice.SpiceManager;

public class BitmapSpiceManager extends SpiceManager {

    public BitmapSpiceManager() {
        super(BitmapSpiceService.class);
    }
}
