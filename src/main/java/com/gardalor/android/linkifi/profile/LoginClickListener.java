/*
 * Starts LoginActivity for a result with request code 11 from the profile fragment, whose
 * onActivityResult reloads the profile when that login returns RESULT_OK.
 */
package com.gardalor.android.linkifi.profile;

import android.view.View;

import com.gardalor.android.linkifi.login.LoginActivity;

class LoginClickListener implements View.OnClickListener {
  final MyProfileFragment fragment;

  LoginClickListener(MyProfileFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View v) {
    fragment.startActivityForResult(LoginActivity.createIntent(fragment.getActivity()), 11);
  }
}
