/*
 * Pairs an auth token with the user record returned alongside it.
 */
package com.gardalor.android.framework.model;

public class AuthResponse {
  public String token;
  public User user;
}
