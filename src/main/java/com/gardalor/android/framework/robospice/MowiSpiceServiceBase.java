package com.gardalor.android.framework.robospice;

import a.b.e.a.l;

import android.app.Application;

import com.gardalor.android.framework.api.ApiClient;
import com.octo.android.robospice.SpringAndroidSpiceService;

import java.util.Set;

public abstract class MowiSpiceServiceBase extends SpringAndroidSpiceService {
    private ApiClient apiClient;

    /**
     * Registers two persister factories with one cache manager.
     */
    @Override
    public com.octo.android.robospice.d.b_2 a(Application application) throws com.octo.android.robospice.d.b.a_2 {
        com.octo.android.robospice.d.b_2 cacheManager = new com.octo.android.robospice.d.b_2();
        com.octo.android.robospice.d.a.b_2 objectPersisterFactory = new com.octo.android.robospice.d.a.b_2(application);
        cacheManager.a(objectPersisterFactory);
        com.octo.android.robospice.d.e.a.c.b_2 springAndroidObjectPersisterFactory = new com.octo.android.robospice.d.e.a.c.b_2(application);
        cacheManager.a(springAndroidObjectPersisterFactory);
        return cacheManager;
    }

    /**
     * The client is kept so later requests can be given the same instance; each call replaces it.
     */
    @Override
    public l a() {
        apiClient = createApiClient();
        return apiClient.getRestTemplate();
    }

    protected abstract ApiClient createApiClient();

    /**
     * Requests implementing ApiClientAware receive the current client before the superclass
     * handles them.
     */
    @Override
    public void a(com.octo.android.robospice.f.a_2<?> request, Set<com.octo.android.robospice.f.a.c<?>> listRequestListener) {
        if (request.j() instanceof ApiClientAware)
            ((ApiClientAware) request.j()).setApiClient(apiClient);
        super.a(request, listRequestListener);
    }

}
