/*
 * Turns a server path into a full URL; ApiClient extends it.
 */
package com.gardalor.android.framework.net;

import java.net.URL;

/**
 * Builds the full URL of a server path.
 */
public interface UrlBuilder {
    URL buildUrl(String path);
}
