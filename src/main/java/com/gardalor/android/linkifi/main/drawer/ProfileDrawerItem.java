/*
 * A two-line drawer row that always opens the user's profile fragment. The fixed title is set once
 * when the view is created. The summary is rebound on every bind from the session and shows the
 * nickname when logged in or a log-in prompt otherwise. MainActivity refreshes the drawer on login
 * and logout events so the summary stays current.
 */
package com.gardalor.android.linkifi.main.drawer;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardalor.android.framework.FragmentInfo;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.main.MainActivity;
import com.gardalor.android.linkifi.profile.MyProfileFragment;

public class ProfileDrawerItem implements DrawerItem {
	private final UserSession loginState;

	public ProfileDrawerItem(final UserSession loginState) {
		this.loginState = loginState;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public boolean hasFragment() {
		// Always true, so selecting this row moves the checked position, and a stored position
		// pointing here survives the startup check.
		return true;
	}

	@Override
	public View createView(final LayoutInflater inflater, final ViewGroup parent) {
		final View view = inflater.inflate(R.layout.drawer_profile_item, parent, false);
		final TextView titleView = (TextView) view.findViewById(android.R.id.text1);
		titleView.setText(R.string.menu_my_profile);
		return view;
	}

	@Override
	public void bindView(final View view) {
		// The summary of the view being bound, which may be a recycled one.
		final TextView summaryView = (TextView) view.findViewById(android.R.id.text2);
		if (isLoggedIn()) {
			summaryView.setText(loginState.getNickname());
		} else {
			summaryView.setText(R.string.pref_myProfile_mustLogInSummary);
		}
	}

	@Override
	public void select(final MainActivity activity) {
		activity.showFragment(activity.getString(R.string.title_my_profile),
				new FragmentInfo(MyProfileFragment.class));

	}

	@Override
	public DrawerItemType getType() {
		return DrawerItemType.DOUBLE_TEXT;
	}

	private boolean isLoggedIn() {
		return loginState.isLoggedIn();
	}
}
