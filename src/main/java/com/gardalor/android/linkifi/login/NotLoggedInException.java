package com.gardalor.android.linkifi.login;

// Thrown when an auth token is requested while no user is logged in.
public class NotLoggedInException extends RuntimeException {
}
