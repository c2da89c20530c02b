/*
 * Holds the drawer items in insertion order and serves them to a ListView, letting each item
 * create and bind its own view. The add methods resolve string resources with the stored context
 * and return the adapter for chaining. Each DrawerItemType ordinal is a separate view type, so a
 * recycled view passed to getView was created by an item of the same type.
 */
package com.gardalor.android.linkifi.main.drawer;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.gardalor.android.framework.FragmentInfo;

import java.util.ArrayList;
import java.util.List;

public class DrawerAdapter extends BaseAdapter {
	private final List<DrawerItem> items = new ArrayList<>();
	private final Context context;
	private final LayoutInflater inflater;

	public DrawerAdapter(final Context context, final LayoutInflater inflater) {
		this.context = context;
		this.inflater = inflater;
	}

	public DrawerAdapter addFragmentItem(final int titleResId, final int fragmentTitleResId,
			final FragmentInfo fragmentFactory) {
		return addItem(new DrawerEntry(context.getString(titleResId), context.getString(fragmentTitleResId),
				null, fragmentFactory));
	}

	public DrawerAdapter addIntentItem(final int titleResId, final Integer helpResId, final Intent intent) {
		return addItem(new DrawerEntry(context.getString(titleResId), helpResId, intent));
	}

	public DrawerAdapter addItem(final DrawerItem item) {
		items.add(item);
		return this;
	}

	@Override
	public boolean areAllItemsEnabled() {
		// Returning false makes the list ask isEnabled for each row, and each item answers for
		// itself.
		return false;
	}

	@Override
	public boolean isEnabled(final int position) {
		return items.get(position).isEnabled();
	}

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(final int position) {
		return getItemAt(position);
	}

	@Override
	public long getItemId(final int position) {
		// Every row reports id 0 and ids are declared unstable, so the list does not rely on them.
		return 0;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public View getView(final int position, final View convertView, final ViewGroup parent) {
		final DrawerItem item = getItemAt(position);
		View view = convertView;
		// createView runs only for a new view, while bindView runs every time, so per-row data
		// must be set in bindView.
		if (view == null) {
			view = item.createView(inflater, parent);
		}
		item.bindView(view);
		return view;
	}

	public DrawerItem getItemAt(final int position) {
		return items.get(position);
	}

	@Override
	public int getItemViewType(int position) {
		return getItemAt(position).getType().ordinal();
	}

	@Override
	public int getViewTypeCount() {
		return DrawerItemType.values().length;
	}

	@Override
	public boolean isEmpty() {
		return items.isEmpty();
	}
}
