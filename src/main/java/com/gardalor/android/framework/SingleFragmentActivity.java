/*
 * Concrete single-fragment host that takes the fragment's class name and its arguments from the
 * launching intent.
 */
package com.gardalor.android.framework;

import android.content.Intent;
import android.support.v4.app.Fragment;

/**
 * Activity that hosts a single fragment.
 * 
 * <p>
 * The fragment class name is taken from the intent's action and its arguments
 * from the <code>args</code> bundle extra.
 */
public class SingleFragmentActivity extends SingleFragmentActivityBase {
    
    @Override
    protected Fragment createFragment(Intent intent) {
    	// The intent's action must be a full fragment class name; a missing args extra gives a
    	// fragment with no arguments.
    	return Fragment.instantiate(this, intent.getAction(), intent.getBundleExtra("args"));
    }
}
