/*
 * Base activity that shows one fragment inside a frame layout, with an up button on the support
 * action bar. onCreate sets the layout, then adds the fragment made by the subclass's
 * createFragment into the frame container. Pressing home navigates up to the intent supplied by
 * the FrameworkApplication subclass. The application object must therefore be a
 * FrameworkApplication.
 */
package com.gardalor.android.framework;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBarActivity;
import android.view.MenuItem;

/**
 * Activity that hosts a single fragment.
 * 
 * <p>
 * This class sets the <code>layout</code> resource to <code>layout/frame.xml</code>.
 */
public abstract class SingleFragmentActivityBase extends ActionBarActivity {
    
    /**
	 * Sets the title on the support action bar as well.
	 */
	@Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // The activity title and the support action bar title are kept the same.
        getSupportActionBar().setTitle(title);
    }
	
    @Override 
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(Layout.frame);
        // Shows the up arrow; its presses reach onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        
        // add the fragment only on first creation; afterwards it is restored
        if (savedInstanceState == null) {
        	// createFragment is called only on this path, so subclasses are not asked again for a
        	// fragment after a restore.
        	getSupportFragmentManager().beginTransaction().add(Id.frame, createFragment(getIntent())).commit();
        }
    }
    
    /**
     * Creates the fragment.
     */
    protected abstract Fragment createFragment(Intent intent);
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        
        boolean ok;
        
        // Any other item falls through to the superclass, and its result is returned unchanged.
        if (item.getItemId() == android.R.id.home) {
            // Respond to the action bar's Up/Home button
            NavUtils.navigateUpTo(this, getUpIntent());
            ok = true;
        } else {
        	ok = super.onOptionsItemSelected(item);
        }

        return ok;
        
    }
    
    private Intent getUpIntent() {
    	// The cast throws ClassCastException if the application class does not extend
    	// FrameworkApplication.
    	return ((FrameworkApplication)getApplicationContext()).getUpIntent();
    }
    
}
