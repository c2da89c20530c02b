/*
 * Applies the reply to one page request, but only while the list holds exactly as many items as
 * the offset it was created with; a reply for an older offset is dropped. A full page keeps the
 * endless wrapper appending, while a shorter or empty one stops it. On the current offset, success
 * and failure both finish the pending row and the refresh.
 */
package com.gardalor.android.framework.endless;

import com.gardalor.android.framework.ui.DialogHelper;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.octo.android.robospice.request.listener.RequestListener;

import timber.log.Timber;

class PageRequestListener implements RequestListener {
  final EndlessListFragment fragment;
  final int page;

  PageRequestListener(EndlessListFragment fragment, int page) {
    this.fragment = fragment;
    this.page = page;
  }

  @Override
  public void onRequestSuccess(Object result) {
    // A null result casts to null and takes the empty branch.
    onPageLoaded((Object[]) result);
  }

  @Override
  public void onRequestFailure(SpiceException exception) {
    Timber.e(exception, "onRequestFailure");

    if (fragment.getActivity() != null) {
      DialogHelper.showError(fragment.getActivity(), exception);
    }
    // A failed current page ends loading as a short page does: the pending row and the refresh
    // indicator are finished.
    if (page == fragment.adapter.getCount()) {
      fragment.endlessAdapter.stopAppending();
      fragment.endlessAdapter.onDataReady();
      fragment.refreshComplete();
    }
  }

  public void onPageLoaded(Object[] data) {
    if (page == fragment.adapter.getCount()) {
      if (data != null && data.length > 0) {
        // Notification is paused so the whole batch triggers one refresh; notifyDataSetChanged
        // below turns it back on.
        fragment.adapter.setNotifyOnChange(false);

        for (Object post : data) {
          fragment.adapter.add(post);
        }

        fragment.adapter.notifyDataSetChanged();
      } else {
        fragment.setEmptyText(fragment.getString(fragment.getEmptyTextResId()));
      }
      // For example, 50 items restart appending and 37 stop it, matching the limit of 50 asked for
      // in loadPage.
      if ((data != null) && (data.length >= 50)) {
        // there might be more items
        fragment.endlessAdapter.restartAppending();
      } else {
        // all pages are loaded
        fragment.endlessAdapter.stopAppending();
      }
      fragment.endlessAdapter.onDataReady();
      fragment.refreshComplete();
    }
  }
}
