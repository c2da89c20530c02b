/*
 * Marks an object that takes an ApiClient through setApiClient, as MowiSpiceServiceBase.addRequest
 * does for requests.
 */
package com.gardalor.android.framework.robospice;

import com.gardalor.android.framework.api.ApiClient;

public interface ApiClientAware {
    public void setApiClient(ApiClient apiClient);
}
