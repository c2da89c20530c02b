/*
 * Hosts a fragment chosen by class name in the launching intent, in pick mode, under an optional
 * explanation text. onCreate copies the "explanation" and "backgroundColor" extras onto the
 * explanation view, then on first creation adds the fragment from createFragment to the container.
 * getItem reads the "item" Serializable extra from whatever intent it is given.
 */
package com.gardalor.android.framework.pick;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TextView;

import com.gardalor.android.framework.Id;
import com.gardalor.android.framework.Layout;

import java.io.Serializable;

public class PickActivity extends ActionBarActivity {

    public static Serializable getItem(Intent intent) {
        return intent.getSerializableExtra("item");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(Layout.pick);
        TextView explanation = (TextView) findViewById(Id.explanation);
        Intent intent = getIntent();
        String msg = intent.getStringExtra("explanation");
        if (msg != null) {
            explanation.setText(msg);
            explanation.setVisibility(View.VISIBLE);
        }
        // The hasExtra check keeps the view's own background when the extra is absent, instead of
        // overwriting it with the TRANSPARENT default.
        if (intent.hasExtra("backgroundColor"))
            explanation.setBackgroundColor(intent.getIntExtra("backgroundColor", Color.TRANSPARENT));

        // After a restore the fragment manager re-adds the saved fragment itself, so adding one
        // here as well would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(Id.fragment_container, createFragment())
                    .commit();
        }
    }

    private Fragment createFragment() {
        Intent intent = getIntent();
        String name = intent.getStringExtra("fragmentName");
        Bundle args = new Bundle();
        // Every fragment built here gets PICK set to true in its arguments.
        args.putBoolean("PICK", true);
        return Fragment.instantiate(this, name, args);
    }

}
