/*
 * Wraps an ArrayAdapter in the CWAC endless list adapter, so that reaching the end of the list
 * asks the owning fragment for the next page. The items arrive later through PageRequestListener,
 * which adds them to the wrapped adapter and then calls onDataReady to end the pending row.
 */
package com.gardalor.android.framework.endless;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.gardalor.android.framework.Layout;

public class EndlessAdapter<T> extends com.commonsware.cwac.endless.EndlessAdapter {
  private final EndlessListFragment<T> fragment;
  private boolean autoLoad;

  public EndlessAdapter(EndlessListFragment<T> fragment, ArrayAdapter<T> wrapped, boolean autoLoad) {
    super(wrapped, autoLoad);
    this.fragment = fragment;
    setRunInBackground(false);
  }

  @Override
  protected boolean cacheInBackground() {
    // Passes getWrappedAdapter().getCount() as the page offset and autoLoad as fromCache.
    fragment.loadPage(getWrappedAdapter().getCount(), autoLoad);
    return true;
  }

  @Override
  protected void appendCachedData() {
  }

  @Override
  protected View getPendingView(ViewGroup parent) {
    return LayoutInflater.from(parent.getContext()).inflate(Layout.endless_pending, parent, false);
  }
}
