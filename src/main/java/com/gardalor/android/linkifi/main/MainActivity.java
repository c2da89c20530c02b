/*
 * Hosts the navigation drawer and swaps fragments into the content area as drawer entries are
 * chosen. At creation it builds the drawer, restores the last chosen entry from private
 * preferences or an intent extra, and selects it on a fresh start. The action bar shows the app
 * title while the drawer is open and the current fragment title while it is closed.
 * MainDrawerToggle reads both titles through package-visible fields, and login or logout events
 * refresh the drawer.
 */
package com.gardalor.android.linkifi.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.MenuItem;
import android.widget.ListView;

import com.gardalor.android.framework.ActionBarHelper;
import com.gardalor.android.framework.FragmentInfo;
import com.gardalor.android.framework.dialog.StartupDialogHelper;
import com.gardalor.android.linkifi.MowiApplication;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.LoginEvent;
import com.gardalor.android.linkifi.login.LogoutEvent;
import com.gardalor.android.linkifi.main.drawer.DrawerAdapter;
import com.gardalor.android.linkifi.main.drawer.DrawerEntry;
import com.gardalor.android.linkifi.main.drawer.DrawerItem;

public class MainActivity extends ActionBarActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, MainActivity.class);
	}

	private DrawerLayout drawerLayout;
	private ListView drawerList;
	private DrawerAdapter drawerAdapter;
	private ActionBarDrawerToggle drawerToggle;
	CharSequence currentTitle;
	CharSequence appTitle;
	/**
	 * Position of the last entry that opened a fragment; intent entries fall back to it so the
	 * checked row does not move.
	 */
	private int selectedPosition;

	/**
	 * Builds a new fragment on every call and replaces the content of the tabcontent container,
	 * then sets the title through the overridden setTitle.
	 */
	public void showFragment(final String title, final FragmentInfo factory) {
		Fragment fragment = factory.instantiateFragment(this);

		FragmentManager fragmentManager = getSupportFragmentManager();
		fragmentManager.beginTransaction().replace(android.R.id.tabcontent, fragment).commit();
		setTitle(title);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		setupDrawer(savedInstanceState);

		// Subscribes the onEventMainThread handlers to login and logout events; onDestroy undoes
		// this.
		MowiApplication.registerEventBus(this, this);

		// A required startup action takes priority. The optional dialog is shown only when nothing
		// is required and the helper returns a dialog.
		StartupDialogHelper helper = new StartupDialogHelper(this);
		if (helper.isRequired()) {
			helper.performRequired();
		} else if (helper.shouldShowDialog()) {
			AlertDialog dialog = helper.createDialog();
			if (dialog != null) {
				dialog.show();
			}
		}

		WifiManager wifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
		if (!wifiManager.isWifiEnabled()) {
			WifiDisabledDialog.showWifiDisabledDialog(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MowiApplication.unregisterEventBus(this, this);
	}

	/**
	 * Rebinding the rows lets the profile item switch between the nickname and the logged-out
	 * summary.
	 */
	public void onEventMainThread(final LoginEvent event) {
		drawerAdapter.notifyDataSetChanged();
	}

	public void onEventMainThread(final LogoutEvent event) {
		drawerAdapter.notifyDataSetChanged();
	}

	private void setupDrawer(final Bundle savedInstanceState) {
		drawerAdapter = DrawerFactory.createDrawerAdapter(this, getLayoutInflater());

		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		drawerLayout.setDrawerShadow(R.drawable.drawer_shadow, Gravity.START);
		drawerLayout.setScrimColor(0x55000000);
		drawerList = (ListView) findViewById(R.id.left_drawer);
		drawerList.setAdapter(drawerAdapter);
		drawerList.setOnItemClickListener(new DrawerItemClickListener(this));

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);

		drawerToggle = new MainDrawerToggle(this, this, drawerLayout,
		// nav drawer icon to replace 'Up' caret
				R.drawable.ic_drawer,
				// "open drawer" description
				R.string.drawer_open,
				// "close drawer" description
				R.string.drawer_close);

		// Set the drawer toggle as the DrawerListener
		drawerLayout.setDrawerListener(drawerToggle);

		appTitle = getTitle();
		currentTitle = appTitle;

		// The stored position defaults to 0, and an intent extra named selected overrides it.
		// Positions without a fragment reset to 0. For example, an extra of 2, which is the
		// settings entry in DrawerFactory's order, becomes 0.
		final SharedPreferences settings = getPreferences(MODE_PRIVATE);
		final int selected = settings.getInt("selected", 0);
		selectedPosition = getIntent().getIntExtra("selected", selected);
		if (!drawerAdapter.getItemAt(selectedPosition).hasFragment()) {
			selectedPosition = 0;
		}

		// On recreation the fragment shown before comes back with the saved state, so only a fresh
		// start selects an entry.
		if (savedInstanceState == null) {
			selectItem(selectedPosition);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		syncDrawerTitle();
	}

	/**
	 * Restores the action bar title from the checked drawer entry. INVALID_POSITION means nothing
	 * is checked.
	 */
	private void syncDrawerTitle() {
		// Recovers the fragment title from the row that the list restored as checked.
		final int position = drawerList.getCheckedItemPosition();
		if (position == ListView.INVALID_POSITION) {
			return;
		}
		final Object item = drawerList.getItemAtPosition(position);
		if (item instanceof DrawerEntry) {
			final DrawerEntry drawerEntry = (DrawerEntry) item;
			if (drawerEntry.fragmentTitle != null) {
				currentTitle = drawerEntry.fragmentTitle;
				// While the drawer is open the app title stays visible, as in MainDrawerToggle.
				// currentTitle is still updated so the fragment title returns when the drawer
				// closes.
				if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
					getSupportActionBar().setTitle(appTitle);
				} else {
					getSupportActionBar().setTitle(currentTitle);
				}
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt("selected", getSupportActionBar().getSelectedNavigationIndex());
	}

	@Override
	protected void onResume() {
		super.onResume();
		setupActionBar();
	}

	private void setupActionBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			ActionBarHelper.apply(this);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return drawerToggle.onOptionsItemSelected(item);
	}

	/**
	 * The item acts first. A fragment entry becomes the checked and stored position, while an
	 * intent entry re-checks the previous position. For example, tapping settings keeps the
	 * recorded-points row checked. Positions that do not hold a DrawerItem are ignored.
	 */
	void selectItem(int position) {
		final Object itemAtPosition = drawerList.getItemAtPosition(position);
		if (itemAtPosition instanceof DrawerItem) {
			final DrawerItem drawerItem = (DrawerItem) itemAtPosition;
			drawerItem.select(this);
			if (drawerItem.hasFragment()) {
				markSelected(position);
			} else {
				markSelected(selectedPosition);
			}
			drawerLayout.closeDrawer(drawerList);
		}
	}

	/**
	 * Persisting the position lets the next launch reopen the same entry. apply() writes
	 * asynchronously.
	 */
	private void markSelected(final int position) {
		drawerList.setItemChecked(position, true);
		selectedPosition = position;
		final SharedPreferences settings = getPreferences(MODE_PRIVATE);
		settings.edit().putInt("selected", position).apply();

	}

	@Override
	public void setTitle(CharSequence title) {
		currentTitle = title;
		getSupportActionBar().setTitle(currentTitle);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open drawer, then returns to entry 0, and only then leaves the
		// activity. For example, from the profile screen (position 1) one press shows recorded
		// points and a second press exits.
		if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
			drawerLayout.closeDrawer(Gravity.LEFT);
		} else if (drawerList.getCheckedItemPosition() != 0) {
			selectItem(0);
		} else {
			super.onBackPressed();
		}
	}

}
