/*
 * Builds the navigation drawer's adapter with a fixed order of entries: the recorded-points screen
 * and the profile item, which open fragments, then entries that launch intents for settings, help
 * and external web pages. The order matters because MainActivity picks drawer entries by position
 * and falls back to position 0, so the first entry is the default screen.
 */
package com.gardalor.android.linkifi.main;

import android.content.Context;
import android.view.LayoutInflater;

import com.gardalor.android.framework.FragmentInfo;
import com.gardalor.android.framework.IntentUtils;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.login.UserSession;
import com.gardalor.android.linkifi.main.drawer.DrawerAdapter;
import com.gardalor.android.linkifi.main.drawer.ProfileDrawerItem;
import com.gardalor.android.linkifi.preferences.SettingsActivity;
import com.gardalor.android.linkifi.visits.VisitsFragment;

public class DrawerFactory {
	public static DrawerAdapter createDrawerAdapter(Context context, LayoutInflater inflater) {
		final DrawerAdapter adapter = new DrawerAdapter(context, inflater);
		final UserSession loginState = UserSession.getInstance(context);
		// Each add call returns the adapter itself, so the chain appends items in order. No intent
		// item has a help resource, so their help icons stay hidden.
		adapter.addFragmentItem(R.string.drawer_points, R.string.title_recorded_points,
						new FragmentInfo(VisitsFragment.class))
				.addItem(new ProfileDrawerItem(loginState))
				.addIntentItem(R.string.menu_settings, null, SettingsActivity.createIntent(context))
				.addIntentItem(R.string.menu_help_and_tips, null, HelpAndTipsActivity.createIntent(context))
				.addIntentItem(R.string.menu_facebook, null,
						IntentUtils.createViewIntent(context.getString(R.string.facebook_url)))
				.addIntentItem(R.string.menu_gplus, null,
						IntentUtils.createViewIntent(context.getString(R.string.gplus_url)))
				.addIntentItem(R.string.menu_youtube, null,
						IntentUtils.createViewIntent(context.getString(R.string.youtube_url)))
				.addIntentItem(R.string.menu_rateUs, null,
						IntentUtils.createViewIntent(context.getString(R.string.google_play_url)));

		return adapter;
	}
}
