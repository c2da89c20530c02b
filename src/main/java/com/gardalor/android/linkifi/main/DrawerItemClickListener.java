/*
 * Forwards a tap on a drawer row to MainActivity.selectItem with the row's position, ignoring the
 * id because the adapter reports 0 for every row.
 */
package com.gardalor.android.linkifi.main;

import android.view.View;
import android.widget.AdapterView;

class DrawerItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	DrawerItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		activity.selectItem(position);
	}
}
