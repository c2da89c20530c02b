/*
 * A spice service base that caches results both as files and as Jackson-serialized JSON, and sends
 * network calls through an ApiClient supplied by a subclass. createRestTemplate builds that client
 * and keeps it. addRequest then gives the client to each ApiClientAware request before queueing
 * it.
 */
package com.gardalor.android.framework.robospice;

import org.springframework.web.client.RestTemplate;

import android.app.Application;

import com.gardalor.android.framework.api.ApiClient;
import com.octo.android.robospice.SpringAndroidSpiceService;
import com.octo.android.robospice.persistence.CacheManager;
import com.octo.android.robospice.persistence.binary.InFileInputStreamObjectPersister;
import com.octo.android.robospice.persistence.exception.CacheCreationException;
import com.octo.android.robospice.persistence.springandroid.json.jackson2.Jackson2ObjectPersisterFactory;
import com.octo.android.robospice.request.listener.RequestListener;

import java.util.Set;

public abstract class MowiSpiceServiceBase extends SpringAndroidSpiceService {
    private ApiClient apiClient;

    @Override
    public CacheManager createCacheManager(Application application) throws CacheCreationException {
        CacheManager cacheManager = new CacheManager();
        InFileInputStreamObjectPersister inputStreamPersister = new InFileInputStreamObjectPersister(application);
        cacheManager.addPersister(inputStreamPersister);
        Jackson2ObjectPersisterFactory springAndroidObjectPersisterFactory = new Jackson2ObjectPersisterFactory(application);
        cacheManager.addPersister(springAndroidObjectPersisterFactory);
        return cacheManager;
    }

    @Override
    public RestTemplate createRestTemplate() {
        // The client is kept here as well as supplying the template, so the injected requests use
        // the same RestTemplate as the service.
        apiClient = createApiClient();
        return apiClient.getRestTemplate();
    }

    protected abstract ApiClient createApiClient();

    @Override
    public void addRequest(com.octo.android.robospice.request.CachedSpiceRequest<?> request, Set<RequestListener<?>> listRequestListener) {
        // Only ApiClientAware requests get the client, and others pass through unchanged. The
        // injection comes before super.addRequest so the request holds its client before it can
        // run.
        if (request.getSpiceRequest() instanceof ApiClientAware)
            ((ApiClientAware) request.getSpiceRequest()).setApiClient(apiClient);
        super.addRequest(request, listRequestListener);
    }

}
