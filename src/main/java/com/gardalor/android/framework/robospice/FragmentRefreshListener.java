package com.gardalor.android.framework.robospice;

import android.view.View;

import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

/**
 * Forwards a pull-to-refresh gesture to the fragment's onRefresh, the same method its refresh menu
 * item calls.
 */
class FragmentRefreshListener implements OnRefreshListener {
    final RefreshableSpiceListFragment fragment;

    FragmentRefreshListener(RefreshableSpiceListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefreshStarted(View view) {
        fragment.onRefresh();
    }
}
