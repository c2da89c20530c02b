// Stands in for ActionBar-PullToRefresh's
// uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout, on support-v4's
// SwipeRefreshLayout. Its one child holds the pullable views; a pull starts only when none of them
// can scroll up.
package uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Refreshing shows SwipeRefreshLayout's spinner, not the library's progress header over the action
 * bar.
 */
public class PullToRefreshLayout extends SwipeRefreshLayout {

    private final List<View> pullableViews = new ArrayList<View>();

    public PullToRefreshLayout(Context context) {
        super(context);
    }

    public void addPullableView(View view) {
        pullableViews.add(view);
    }

    @Override
    public boolean canChildScrollUp() {
        for (View view : pullableViews) {
            if (view.getVisibility() == VISIBLE && view.canScrollVertically(-1)) {
                return true;
            }
        }
        return false;
    }

    public void setRefreshComplete() {
        setRefreshing(false);
    }
}
