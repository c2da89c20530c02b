package com.gardalor.android.linkifi.profile;

import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.model.User;
import com.gardalor.android.framework.robospice.CachedSpiceRequest;

/**
 * Loads the User parsed from ApiEndpoints.profileUrl(). -1L is passed to CachedSpiceRequest as it is.
 */
public class ProfileRequest extends CachedSpiceRequest<User> {

  public ProfileRequest() {

    super(User.class, ApiEndpoints.profileUrl(), -1L);
  }

}
