/*
 * Exercises the framework screens under Robolectric: SingleFragmentActivity creating the fragment
 * named by its intent, PickActivity showing an explanation above its fragment, and
 * EndlessListFragment paging. The Running rule starts the app and ApiServer before each test, and
 * each activity is then built with setup(). The endless-list tests go through openNumbers, whose
 * NumbersFragment computes its pages inside the spice service and can fail from a chosen offset.
 * Pages load off the main thread, so the tests wait with AppHarness.idleUntil, which idles the
 * main looper until the adapter reaches the expected count.
 */
package com.gardalor.android.framework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.framework.endless.EndlessListFragment;
import com.gardalor.android.framework.pick.PickActivity;
import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.profile.MyProfileFragment;
import com.octo.android.robospice.persistence.DurationInMillis;
import com.octo.android.robospice.request.CachedSpiceRequest;
import com.octo.android.robospice.request.SpiceRequest;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class FrameworkScreensTest {
    @Rule
    public final AppHarness.Running running = new AppHarness.Running();

    @Test
    public void singleFragmentActivityShowsFragmentNamedByIntent() {
        Bundle args = new Bundle();
        args.putString("note", "given");
        // The intent's action is the fragment's class name and its "args" extra is the bundle;
        // reading "given" back from getArguments shows the bundle reached the fragment.
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent(MyProfileFragment.class.getName()).putExtra("args", args)).setup().get();
        MyProfileFragment fragment = (MyProfileFragment) activity.getSupportFragmentManager().findFragmentById(Id.frame);
        assertEquals("given", fragment.getArguments().getString("note"));
        assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.login).getVisibility());

        // upButtonTakesTaps also clicks the button, so this checks that the Up button is shown,
        // enabled and handled.
        assertTrue(AppHarness.upButtonTakesTaps(activity));
    }

    @Test
    public void pickActivityShowsNamedFragmentWithExplanation() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PickActivity.class)
                .putExtra("fragmentName", MyProfileFragment.class.getName())
                .putExtra("explanation", "Pick a card for your profile");
        PickActivity activity = Robolectric.buildActivity(PickActivity.class, intent).setup().get();
        TextView explanation = activity.findViewById(Id.explanation);
        assertEquals(View.VISIBLE, explanation.getVisibility());
        assertEquals("Pick a card for your profile", explanation.getText().toString());
        MyProfileFragment fragment = (MyProfileFragment) activity.getSupportFragmentManager()
                .findFragmentById(Id.fragment_container);
        // PickActivity adds a "PICK" flag set to true to the named fragment's arguments.
        assertTrue(fragment.getArguments().getBoolean("PICK"));

        // The same intent minus the explanation still names the fragment, so the only difference
        // in the second activity is the explanation's visibility.
        intent.removeExtra("explanation");
        PickActivity plain = Robolectric.buildActivity(PickActivity.class, intent).setup().get();
        assertEquals(View.GONE, plain.findViewById(Id.explanation).getVisibility());
    }

    @Test
    public void endlessListLoadsNextPageWhenItsLastRowIsShown() {
        // Sixty numbers and no failing page. A count of 51 with item 49 equal to "49" means the
        // first page held 50 numbers, 0 to 49, and the pending row is row 50.
        ListView list = openNumbers(60, Integer.MAX_VALUE).getListView();
        AppHarness.idleUntil(() -> list.getAdapter().getCount() == 51);
        assertEquals("49", list.getAdapter().getItem(49));

        // Scrolled down to the last row loaded: the pending row below it comes into view.
        list.setSelection(49);
        // The page at offset 50 holds min(50, 60 - 50) = 10 numbers, 50 to 59, so the count
        // reaches 60 and no pending row is left.
        AppHarness.idleUntil(() -> list.getAdapter().getCount() == 60);
        assertEquals("59", list.getAdapter().getItem(59));
    }

    @Test
    public void endlessListShowsEmptyTextWhenNothingLoads() {
        // With total 0 the first page has max(0, min(limit, 0)) = 0 numbers, so the list stays
        // empty and shows the empty view with getEmptyTextResId's text.
        ListView list = openNumbers(0, Integer.MAX_VALUE).getListView();
        AppHarness.idleUntil(() -> list.getAdapter().getCount() == 0);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.emptyText_noVisits),
                ((TextView) list.getEmptyView()).getText().toString());
    }

    @Test
    public void endlessListEndsLoadingWhenAPageFails() {
        // The page at offset 0 loads, and the page at offset 50 throws because 50 >= failFrom.
        NumbersFragment fragment = openNumbers(60, 50);
        ListView list = fragment.getListView();
        AppHarness.idleUntil(() -> list.getAdapter().getCount() == 51);
        // Turns the indicator on so the test can check that the failed page turns it off.
        fragment.setRefreshing(true);
        list.setSelection(49);
        // The pending row goes and the indicator stops.
        AppHarness.idleUntil(() -> list.getAdapter().getCount() == 50);
        // The SwipeRefreshLayout is reached as the first child of the fragment's root view.
        assertFalse(((SwipeRefreshLayout) ((ViewGroup) fragment.getView()).getChildAt(0)).isRefreshing());
    }

    /** The pages from offset "failFrom" on fail, as they do offline. */
    private static NumbersFragment openNumbers(int total, int failFrom) {
        // createRequest reads these two values from the fragment's arguments on every page.
        Bundle args = new Bundle();
        args.putInt("total", total);
        args.putInt("failFrom", failFrom);
        SingleFragmentActivity activity = Robolectric.buildActivity(SingleFragmentActivity.class,
                new Intent(NumbersFragment.class.getName()).putExtra("args", args)).setup().get();
        return (NumbersFragment) activity.getSupportFragmentManager().findFragmentById(Id.frame);
    }

    /**
     * An endless list of the numbers below "total", pages computed in the spice service. The
     * adapter asks for the pages after the first, which the list loads when it starts.
     */
    public static class NumbersFragment extends EndlessListFragment<String> {
        /**
         * Loads the page at offset 0 each time the fragment starts; the adapter asks only for the
         * pages after it.
         */
        @Override
        public void onStart() {
            super.onStart();
            loadPage(0, false);
        }

        @Override
        protected int getEmptyTextResId() {
            return R.string.emptyText_noVisits;
        }

        @Override
        protected ArrayAdapter<String> createAdapter() {
            return new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
        }

        @Override
        protected void onRefresh() {
        }

        /**
         * Builds the request for the page that starts at offset page: the numbers page to page +
         * limit - 1, cut off at total and never of negative length. For total 60, page 50 and
         * limit 50 that is 10 numbers, "50" to "59", and a page at 70 is empty.
         */
        @Override
        protected CachedSpiceRequest<String[]> createRequest(int page, int limit) {
            int total = getArguments().getInt("total");
            SpiceRequest<String[]> request = new SpiceRequest<String[]>(String[].class) {
                @Override
                public String[] loadDataFromNetwork() {
                    // failFrom is read when the page runs, so every page at or past that offset
                    // throws.
                    if (page >= getArguments().getInt("failFrom"))
                        throw new IllegalStateException("offline");
                    String[] numbers = new String[Math.max(0, Math.min(limit, total - page))];
                    for (int i = 0; i < numbers.length; i++)
                        numbers[i] = String.valueOf(page + i);
                    return numbers;
                }
            };
            // With no retry policy the thrown exception is not retried before the failure reaches
            // the fragment.
            request.setRetryPolicy(null);
            // The key holds total and offset, so pages of different lists never share a cache
            // entry, and ALWAYS_EXPIRED makes each request compute its page afresh.
            return new CachedSpiceRequest<>(request, "numbers/" + total + "/" + page, DurationInMillis.ALWAYS_EXPIRED);
        }
    }
}
