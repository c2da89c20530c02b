/*
 * Starts the system Wi-Fi network picker from the stored context when the dialog's positive button
 * is pressed; the button index is not checked.
 */
package com.gardalor.android.linkifi.main;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

final class WifiSettingsListener implements DialogInterface.OnClickListener {
	final Context context;

	WifiSettingsListener(Context context) {
		this.context = context;
	}

	@Override
	public void onClick(final DialogInterface dialogInterface, final int i) {
		context.startActivity(new Intent("android.net.wifi.PICK_WIFI_NETWORK"));
	}
}
