package com.gardalor.android.framework.robospice;

import a.b.c.h;

import com.gardalor.android.framework.api.ApiClient;

import java.io.IOException;

/**
 * cacheKey serves as the request URL and as the base of the cache key.
 */
public class CachedSpiceRequest<T> extends com.octo.android.robospice.f.d.a_2<T> implements ApiClientAware {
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

    /**
     * setApiClient must have run first, or apiClient is null here.
     */
    @Override
    public T a() throws IOException {
        return apiClient.execute(cacheKey, h.GET, d());
    }

    public void execute(com.octo.android.robospice.a_2 manager, com.octo.android.robospice.f.a.c<T> requestListener) {
        manager.a(this, getCacheKey(), cacheDuration, requestListener);
    }

    public com.octo.android.robospice.f.a_2<T> cachedRequest() {
        return cachedRequestWithExpiry(false);
    }

    /**
     * With expire set, -1 replaces cacheDuration, the same value loadEntity uses for a forced
     * reload.
     */
    public com.octo.android.robospice.f.a_2<T> cachedRequestWithExpiry(boolean expire) {
        return new com.octo.android.robospice.f.a_2<T>(this, getCacheKey(), expire ? -1 : cacheDuration);
    }

    public String getCacheKey() {
        return cacheKeyFor(cacheKey);
    }

    /**
     * Example: "users/1" gives "users/1.cache".
     */
    public static String cacheKeyFor(String cacheKey) {
        return cacheKey + ".cache";
    }
}
