/*
 * A spice request that GETs its own cacheKey as a URL through an injected ApiClient and carries
 * its own cache duration. The client must be set, which the spice service's addRequest does,
 * before loadDataFromNetwork runs. The RoboSpice cache key is always cacheKey plus ".cache", for
 * both execute and the wrappers built by cachedRequestWithExpiry.
 */
package com.gardalor.android.framework.robospice;

import org.springframework.http.HttpMethod;

import com.gardalor.android.framework.api.ApiClient;
import com.octo.android.robospice.SpiceManager;
import com.octo.android.robospice.request.listener.RequestListener;
import com.octo.android.robospice.request.springandroid.SpringAndroidSpiceRequest;

import java.io.IOException;

public class CachedSpiceRequest<T> extends SpringAndroidSpiceRequest<T> implements ApiClientAware {
    protected ApiClient apiClient;
    public final String cacheKey;
    public final long cacheDuration;

    public CachedSpiceRequest(Class<T> responseType, String cacheKey, long cacheDurationMs) {
        super(responseType);
        this.cacheKey = cacheKey;
        this.cacheDuration = cacheDurationMs;
    }

    @Override
    public void setApiClient(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    @Override
    public T loadDataFromNetwork() throws IOException {
        // cacheKey is passed as the URL path, so it is both the address and the base of the cache
        // key; apiClient is null until setApiClient runs.
        return apiClient.execute(cacheKey, HttpMethod.GET, getResultType());
    }

    public void execute(SpiceManager manager, RequestListener<T> requestListener) {
        manager.execute(this, getCacheKey(), cacheDuration, requestListener);
    }

    public com.octo.android.robospice.request.CachedSpiceRequest<T> cachedRequest() {
        return cachedRequestWithExpiry(false);
    }

    public com.octo.android.robospice.request.CachedSpiceRequest<T> cachedRequestWithExpiry(boolean expire) {
        // With expire true the duration becomes -1 in place of cacheDuration, the same value
        // SpiceEntityActivity uses for a forced reload.
        return new com.octo.android.robospice.request.CachedSpiceRequest<T>(this, getCacheKey(), expire ? -1 : cacheDuration);
    }

    public String getCacheKey() {
        return cacheKeyFor(cacheKey);
    }

    public static String cacheKeyFor(String cacheKey) {
        // For example a cacheKey of "users" gives "users.cache".
        return cacheKey + ".cache";
    }
}
