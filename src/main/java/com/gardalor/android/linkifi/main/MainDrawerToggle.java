package com.gardalor.android.linkifi.main;

import android.app.Activity;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Swaps the action bar title between the app title while the drawer is open and the section title
 * while it is closed.
 */
class MainDrawerToggle extends ActionBarDrawerToggle {
	final MainActivity activity;

	/**
	 * The same activity is passed twice: as MainActivity to reach its titles, and as the host for
	 * the toggle itself.
	 */
	MainDrawerToggle(MainActivity activity, Activity hostActivity, DrawerLayout drawerLayout, int drawerImageRes,
			int openDrawerContentDescRes, int closeDrawerContentDescRes) {
		super(hostActivity, drawerLayout, drawerImageRes, openDrawerContentDescRes, closeDrawerContentDescRes);
		this.activity = activity;
	}

	/** Called when a drawer has settled in a completely closed state. */
	@Override
	public void onDrawerClosed(View view) {
		activity.getSupportActionBar().setTitle(activity.currentTitle);
		// creates call to onPrepareOptionsMenu()
		activity.supportInvalidateOptionsMenu();
	}

	/** Called when a drawer has settled in a completely open state. */
	@Override
	public void onDrawerOpened(View drawerView) {
		activity.getSupportActionBar().setTitle(activity.appTitle);
		// creates call to onPrepareOptionsMenu()
		activity.supportInvalidateOptionsMenu();
	}
}
