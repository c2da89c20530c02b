/*
 * Supplies the application's shared MowiApiClient to the base spice service, so spice requests use
 * the same client and RestTemplate as the rest of the app.
 */
package com.gardalor.android.linkifi;

import com.gardalor.android.framework.api.ApiClient;
import com.gardalor.android.framework.robospice.MowiSpiceServiceBase;

public class MowiSpiceService extends MowiSpiceServiceBase {
    @Override
    protected ApiClient createApiClient() {
        return getApiClient();
    }

    protected MowiApiClient getApiClient() {
        return MowiApiClient.get(this);
    }
}
