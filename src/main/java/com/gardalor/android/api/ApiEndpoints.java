/*
 * Builds request path strings from static methods that share no state. Fixed paths return
 * literals, while the user and access-point paths append a user id, or an encoded SSID and a
 * numeric MAC value as query parameters.
 */
package com.gardalor.android.api;

import android.net.Uri;

import com.gardalor.android.framework.model.AccessPointKey;

/**
 * Paths of the server's API. They are relative, so MowiApiClient resolves them under server_path
 * ("/api/").
 */
public class ApiEndpoints {

    public static String loginPath() {
        return "login";
    }

    public static String resetPasswordPath() {
        return "users/password";
    }

    public static String signUpPath() {
        return "users";
    }

    public static String profileUrl() {
        return "profile";
    }

    /**
     * Also the request's cache key, e.g. "users/1".
     */
    public static String userPath(int userId) {
        return "users/" + userId;
    }

    /**
     * Also the lookup's cache key, so the same key always gives the same path.
     */
    public static String forAccessPoint(AccessPointKey key) {
        // URL.toURI() rejects unencoded characters, so the SSID is percent-encoded.
        return "points?ssid=" + Uri.encode(key.ssid) + "&mac_address=" + key.macAddress;
    }

    public static String accessPointLinkUrl(String ssid, long macAddress) {
        return "point/link?ssid=" + Uri.encode(ssid) + "&mac_address=" + macAddress;
    }

    /**
     * Uses the same query as accessPointLinkUrl, but under point instead of point/link. Only the
     * SSID is encoded, because a long prints as digits with at most a leading minus sign.
     */
    public static String pointUrl(String ssid, long macAddress) {
        return "point?ssid=" + Uri.encode(ssid) + "&mac_address=" + macAddress;
    }

    /**
     * The path that recorded visits are uploaded to.
     */
    public static String visitsPath() {
        return "visits";
    }
}
