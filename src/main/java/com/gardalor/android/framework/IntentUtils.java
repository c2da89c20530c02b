/*
 * Builds view and web-search intents from strings, returning null instead of an intent when the
 * input is null, empty or whitespace.
 */
package com.gardalor.android.framework;

import android.app.SearchManager;
import android.content.Intent;
import android.net.Uri;

import org.apache.commons.lang3.StringUtils;

public class IntentUtils {
	
	/**
	 * The string is passed through UrlNormalizer before parsing, so callers may pass an
	 * unnormalized address.
	 */
	public static Intent createViewIntent(String stringuri) {
		Intent intent = null;
		if (!StringUtils.isBlank(stringuri)) {
			String urlString = UrlNormalizer.normalize(stringuri);
			intent = new Intent(Intent.ACTION_VIEW, Uri.parse(urlString));
		}
		return intent;
	}
	
	/**
	 * The query goes unchanged into the SearchManager.QUERY extra.
	 */
	public static Intent createWebSearchIntent(String query) {
		Intent intent = null;
		if (!StringUtils.isBlank(query)) {
			intent = new Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, query);
		}
		return intent;
	}

}
