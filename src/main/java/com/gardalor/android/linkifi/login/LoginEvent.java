package com.gardalor.android.linkifi.login;

/**
 * Class for sending specific events.
 */
public class LoginEvent {
}
