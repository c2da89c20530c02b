/*
 * Base list screen that pages through server results. onViewCreated builds the subclass's
 * ArrayAdapter, wraps it in EndlessAdapter and installs it; the wrapper then calls loadPage with
 * the current item count as the offset. loadPage runs the subclass's request with a
 * PageRequestListener bound to that offset, which appends the page when it returns. The two
 * adapter fields are package-visible so that listener can update them.
 */
package com.gardalor.android.framework.endless;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.gardalor.android.framework.robospice.RefreshableSpiceListFragment;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.listener.RequestListener;

import timber.log.Timber;

public abstract class EndlessListFragment<T> extends RefreshableSpiceListFragment {
  ArrayAdapter<T> adapter;

  EndlessAdapter<T> endlessAdapter;

  @Override
  public void onViewCreated(View view, Bundle instanceState) {
    super.onViewCreated(view, instanceState);

    getListView().setFastScrollEnabled(true);

    adapter = createAdapter();
    endlessAdapter = new EndlessAdapter<T>(this, adapter, false);

    setListAdapter(createListAdapter(endlessAdapter, getListView()));
  }

  /**
   * Hook for subclasses to wrap the endless adapter further; by default it is installed unchanged.
   */
  protected ListAdapter createListAdapter(EndlessAdapter<T> endlessAdapter, ListView listView) {
    return endlessAdapter;
  }

  /**
   * Returns Resource ID of text to set in case adapter is empty
   */
  protected abstract int getEmptyTextResId();

  protected abstract ArrayAdapter<T> createAdapter();

  public void loadPage(int page, boolean fromCache) {
    Timber.d("executeRequest");

    // The limit of 50 must equal the full-page size PageRequestListener checks, or paging stops
    // early.
    CachedSpiceRequest<T[]> request = createRequest(page, 50);

    // a cache duration of -1 disables the cache for this request
    if (fromCache && (request.getCacheDuration() != -1L)) {
      // For example, a request with a 60000 ms duration and fromCache true is rebuilt with the
      // same request and key but -1.
      request = new CachedSpiceRequest<T[]>(request.getSpiceRequest(), request.getRequestCacheKey(), -1L);
    }

    spiceManager.execute(request, createListener(page));
  }

  private RequestListener<T[]> createListener(int page) {
    return new PageRequestListener(this, page);
  }

  protected abstract CachedSpiceRequest<T[]> createRequest(int page, int limit);
}
