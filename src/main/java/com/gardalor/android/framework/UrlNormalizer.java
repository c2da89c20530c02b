/*
 * Gives a typed address a scheme, through one static method.
 */
package com.gardalor.android.framework;

import org.apache.commons.lang3.StringUtils;

public class UrlNormalizer {

    /**
     * Trims the URL and adds "http://" when it has no scheme, so " example.com " gives
     * "http://example.com". A null or blank URL gives null; a normalized URL stays unchanged.
     */
    public static String normalize(String url) {
        if (StringUtils.isBlank(url)) return null;
        String trimmed = url.trim();
        return trimmed.matches("(?i)[a-z][a-z0-9+.-]*://.*") ? trimmed : "http://" + trimmed;
    }
}
