/*
 * Supplies the Authorization header value for Spring requests from a token given once at
 * construction.
 */
package com.gardalor.android.framework.auth;

import org.springframework.http.HttpAuthentication;

/**
 * The Authorization header of a logged-in user: Token token="...".
 */
public class TokenAuthorization extends HttpAuthentication {
    private final String token;

    public TokenAuthorization(String token) {
        this.token = token;
    }

    @Override
    public String getHeaderValue() {
        // For token abc the header value is Token token="abc". The token is inserted as it is, so
        // a null token gives token="null".
        return "Token token=\"" + token + "\"";
    }
}
