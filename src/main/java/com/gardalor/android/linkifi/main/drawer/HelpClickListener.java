/*
 * Shared click handler for drawer help icons that shows the string resource whose id is in the
 * clicked view's tag.
 */
package com.gardalor.android.linkifi.main.drawer;

import android.app.AlertDialog;
import android.text.Html;
import android.view.View;

import com.gardalor.android.linkifi.R;

public class HelpClickListener implements View.OnClickListener {
	public static final HelpClickListener INSTANCE = new HelpClickListener();

	@Override public void onClick(final View view) {
		Integer resId = (Integer) view.getTag();
		// Views without a tagged id are ignored. The text is parsed as HTML before it is shown in
		// the alert.
		if (resId != null) {
			new AlertDialog.Builder(view.getContext())
					.setTitle(R.string.title_help)
					.setMessage(Html.fromHtml(view.getResources().getString(resId)))
					.setPositiveButton(android.R.string.ok, null)
					.show();
		}
	}
}
