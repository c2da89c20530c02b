/*
 * A single-text drawer row that either shows a fragment or launches an intent, with an optional
 * help icon. The fragment constructor sets intent to null and the intent constructor nulls both
 * fragment fields, and select and hasFragment branch on fragmentFactory being null.
 */
package com.gardalor.android.linkifi.main.drawer;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.gardalor.android.framework.FragmentInfo;
import com.gardalor.android.linkifi.R;
import com.gardalor.android.linkifi.main.MainActivity;

public class DrawerEntry implements DrawerItem {
	final public String title;
	/**
	 * Null for intent entries; syncDrawerTitle changes the title only when this is set.
	 */
	final public String fragmentTitle;
	final public FragmentInfo fragmentFactory;
	final public Intent intent;
	final public Integer helpResId;

	public DrawerEntry(String title, String fragmentTitle, Integer helpResId, FragmentInfo fragmentFactory) {
		this.fragmentTitle = fragmentTitle;
		this.fragmentFactory = fragmentFactory;
		this.intent = null;
		this.title = title;
		this.helpResId = helpResId;
	}

	public DrawerEntry(String title, Integer helpResId, Intent intent) {
		this.fragmentTitle = null;
		this.fragmentFactory = null;
		this.intent = intent;
		this.title = title;
		this.helpResId = helpResId;
	}

	@Override
	public boolean isEnabled() {
		return true;
	}

	@Override
	public View createView(final LayoutInflater inflater, final ViewGroup parent) {
		final View view = inflater.inflate(R.layout.drawer_list_item, parent, false);
		// One shared listener serves every help icon; the help id it shows travels in the view's
		// tag.
		view.findViewById(R.id.help).setOnClickListener(HelpClickListener.INSTANCE);
		return view;
	}

	@Override
	public void bindView(final View view) {
		final TextView textView = (TextView) view.findViewById(android.R.id.text1);
		textView.setText(title);
		final View help = view.findViewById(R.id.help);
		// The tag is reset on every bind because a recycled view may still carry another entry's
		// id. A null id hides the icon and makes the listener do nothing.
		help.setTag(helpResId);
		help.setVisibility(helpResId == null ? View.GONE : View.VISIBLE);
	}

	@Override
	public void select(final MainActivity activity) {
		if (fragmentFactory != null) {
			activity.showFragment(fragmentTitle, fragmentFactory);
		} else {
			activity.startActivity(intent);
		}
	}

	@Override
	public boolean hasFragment() {
		return fragmentFactory != null;
	}

	@Override
	public DrawerItemType getType() {
		return DrawerItemType.SINGLE_TEXT;
	}
}
