package com.gardalor.android.linkifi.profile;

import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.model.User;
import com.gardalor.android.framework.robospice.ApiSpiceRequest;

/**
 * Loads the User parsed from ApiEndpoints.profileUrl(). -1L is passed to ApiSpiceRequest as it is.
 */
public class ProfileRequest extends ApiSpiceRequest<User> {

  public ProfileRequest() {

    super(User.class, ApiEndpoints.profileUrl(), -1L);
  }

}
