/*
 * Mutable holder for the sign-up fields that SignUpTask posts.
 */
package com.gardalor.android.linkifi.signup;

public class SignUpRequest {

    public String email;
    public String nickname;
    public String password;
}
