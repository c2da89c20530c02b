// Stands in for appcompat-v7's android.support.v7.app.ActionBarActivity: a support-v4
// FragmentActivity whose support action bar is the platform action bar.
package android.support.v7.app;

import android.support.v4.app.FragmentActivity;

public class ActionBarActivity extends FragmentActivity {

    /**
     * The platform action bar of this activity, which the theme must provide.
     */
    public ActionBar getSupportActionBar() {
        // New wrapper per call; appcompat reuses one.
        return new ActionBar(getActionBar());
    }
}
