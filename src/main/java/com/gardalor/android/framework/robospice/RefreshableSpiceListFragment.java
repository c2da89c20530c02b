/*
 * A list fragment that offers two ways to refresh, a menu item and pull-to-refresh, and both lead
 * to the subclass's onRefresh. The pull-to-refresh layout is built in onViewCreated, so
 * setRefreshing and refreshComplete depend on the view having been created. refreshComplete clears
 * the refreshing state that either path started.
 */
package com.gardalor.android.framework.robospice;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.gardalor.android.framework.Id;
import com.gardalor.android.framework.Menus;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh;

public abstract class RefreshableSpiceListFragment extends SpiceListFragment {
    private PullToRefreshLayout refreshLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is not invoked and the refresh item
        // would not appear.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(Menus.refresh_only_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == Id.refresh) {
            // The menu path turns the indicator on itself before starting the reload, so it looks
            // the same as a pull.
            setRefreshing(true);
            onRefresh();
            return true;
        }
        // Items other than refresh go to the default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupPullToRefresh((ViewGroup)view);
    }

    protected abstract void onRefresh();

    private void setupPullToRefresh(ViewGroup viewGroup) {
        // refreshLayout stays null until this runs, so calling setRefreshing or refreshComplete
        // before onViewCreated throws a NullPointerException.
        refreshLayout = new PullToRefreshLayout(viewGroup.getContext());

        // hook the list and its empty view up to pull-to-refresh
        ActionBarPullToRefresh.from(getActivity())
                .insertLayoutInto(viewGroup)
                .theseChildrenArePullable(android.R.id.list, android.R.id.empty)
                .listener(new FragmentRefreshListener(this))
                .setup(refreshLayout);
    }

    public void setRefreshing(boolean refreshing) {
        refreshLayout.setRefreshing(refreshing);
    }

    public void refreshComplete() {
        refreshLayout.setRefreshComplete();
    }
}
