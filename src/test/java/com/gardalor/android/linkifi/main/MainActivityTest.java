package com.gardalor.android.linkifi.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListView;
import android.widget.TextView;

import com.gardalor.android.linkifi.AppHarness;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.visits.VisitsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubserver.ApiServer;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class MainActivityTest {
    private ApiServer server;

    @Before
    public void startServer() {
        server = AppHarness.startApp();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void startShowsDrawerAndRecordedPoints() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MowiApplication);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppHarness.idleUntil(() -> true);

        ListView drawer = activity.findViewById(R.id.left_drawer);
        List<String> entries = new ArrayList<>();
        for (int i = 0; i < drawer.getAdapter().getCount(); i++) {
            TextView text = drawer.getAdapter().getView(i, null, drawer).findViewById(android.R.id.text1);
            entries.add(text.getText().toString());
        }
        assertEquals(Arrays.asList("Recorded points", "My profile", "Settings", "Help and tips",
                "Facebook", "Google+", "YouTube", "Rate us"), entries);
        assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.tabcontent)
                instanceof VisitsFragment);
        assertEquals(0, drawer.getCheckedItemPosition());
    }
}
