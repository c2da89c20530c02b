/*
 * Warns that Wi-Fi is off. The skip button only dismisses the dialog, and the other button opens
 * the Wi-Fi network picker through WifiSettingsListener.
 */
package com.gardalor.android.linkifi.main;

import android.app.AlertDialog;
import android.content.Context;

import com.gardalor.android.linkifi.R;

public class WifiDisabledDialog {
	public static void showWifiDisabledDialog(Context context) {
		new AlertDialog.Builder(context)
				.setTitle(R.string.wifiDisabled)
				.setMessage(R.string.wifiDisabled_message)
				.setNegativeButton(R.string.alert_button_skip, null)
				.setPositiveButton(R.string.alert_button_wifiSettings, new WifiSettingsListener(context)).show();
	}
}
