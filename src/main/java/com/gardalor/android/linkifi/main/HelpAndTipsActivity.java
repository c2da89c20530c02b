/*
 * Shows the help-and-tips screen as a WebView that renders an HTML string resource.
 */
package com.gardalor.android.linkifi.main;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.webkit.WebView;

import com.gardalor.android.linkifi.R;

public class HelpAndTipsActivity extends ActionBarActivity {

	public static Intent createIntent(Context context) {
		return new Intent(context, HelpAndTipsActivity.class);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.help_and_tips);
		final WebView webView = (WebView) findViewById(R.id.content);
		// The base URL and history URL are null, so the string is rendered as inline HTML in UTF-8
		// and nothing is fetched from an address.
		webView.loadDataWithBaseURL(null, getString(R.string.help_and_tips), "text/html", "UTF-8", null);
	}
}
