package com.gardalor.android.framework.robospice;

import android.app.ProgressDialog;

import com.gardalor.android.framework.ui.DialogHelper;

/**
 * loadEntity shows a progress dialog and runs the subclass's request. EntityRequestListener then
 * dismisses the dialog and passes the result to onEntityLoaded.
 */
abstract public class SpiceEntityActivity<T> extends SpiceActivity {
    protected void loadEntity(boolean forceReload) {
        final ProgressDialog dialog = DialogHelper.createProgressDialog(this);
        com.octo.android.robospice.request.CachedSpiceRequest<T> request = createRequest();
        // A forced reload rewraps the same request and cache key with a duration of -1 in place of
        // the request's own.
        if (forceReload)
            request = new com.octo.android.robospice.request.CachedSpiceRequest<T>(request.getSpiceRequest(), request.getRequestCacheKey(), -1);
        spiceManager.execute(request, new EntityRequestListener(this, dialog));
    }
    protected abstract com.octo.android.robospice.request.CachedSpiceRequest<T> createRequest();
    protected abstract void onEntityLoaded(T entity);
}
