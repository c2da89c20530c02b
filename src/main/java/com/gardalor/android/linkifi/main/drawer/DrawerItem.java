package com.gardalor.android.linkifi.main.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.gardalor.android.linkifi.main.MainActivity;

/**
 * An entry in the navigation drawer list.
 */
public interface DrawerItem {
	boolean isEnabled();

	/**
	 * when cast to a distinct type, different view are required that should be cached by the listView for performance
	 * reasons.
	 */
	DrawerItemType getType();

	View createView(final LayoutInflater inflater, final ViewGroup parent);

	void bindView(final View view);

	void select(final MainActivity activity);

	/**
	 * Tells MainActivity whether selecting this entry makes it the checked, current section.
	 */
	boolean hasFragment();
}
