// Stands in for ActionBar-PullToRefresh's
// uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener.
package uk.co.senab.actionbarpulltorefresh.library.listeners;

import android.view.View;

public interface OnRefreshListener {
    /**
     * Called when the user pulls the view down far enough to refresh.
     */
    void onRefreshStarted(View view);
}
