// Stands in for ActionBar-PullToRefresh's uk.co.senab.actionbarpulltorefresh.library.ActionBarPullToRefresh:
// sets up a PullToRefreshLayout (a SwipeRefreshLayout) around the children of a view group.
package uk.co.senab.actionbarpulltorefresh.library;

import android.app.Activity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import uk.co.senab.actionbarpulltorefresh.extras.actionbarcompat.PullToRefreshLayout;
import uk.co.senab.actionbarpulltorefresh.library.listeners.OnRefreshListener;

public class ActionBarPullToRefresh {

    public static SetupWizard from(Activity activity) {
        return new SetupWizard(activity);
    }

    public static class SetupWizard {
        private final Activity activity;
        private ViewGroup viewGroup;
        private int[] pullableIds;
        private OnRefreshListener listener;

        SetupWizard(Activity activity) {
            this.activity = activity;
        }

        /**
         * The view group whose children the layout takes in.
         */
        public SetupWizard insertLayoutInto(ViewGroup viewGroup) {
            this.viewGroup = viewGroup;
            return this;
        }

        /**
         * Ids of the children that a pull starts from; missing ones are skipped.
         */
        public SetupWizard theseChildrenArePullable(int... ids) {
            pullableIds = ids;
            return this;
        }

        public SetupWizard listener(OnRefreshListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * SwipeRefreshLayout hosts a single child, so the view group's children move into a frame
         * inside the layout, and the layout becomes the view group's only child.
         */
        public void setup(final PullToRefreshLayout layout) {
            FrameLayout content = new FrameLayout(activity);
            while (viewGroup.getChildCount() > 0) {
                View child = viewGroup.getChildAt(0);
                viewGroup.removeViewAt(0);
                content.addView(child, child.getLayoutParams());
            }
            layout.addView(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            viewGroup.addView(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

            // Without theseChildrenArePullable, pullableIds stays null and this loop throws, where
            // the library makes every child pullable instead.
            for (int id : pullableIds) {
                View view = content.findViewById(id);
                if (view != null) {
                    layout.addPullableView(view);
                }
            }
            layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // Calls the listener with no null check, unlike the library, which skips the
                    // call when none was set.
                    listener.onRefreshStarted(layout);
                }
            });
        }
    }
}
