/*
 * Cached request for one user's profile, read as UserProfile from the user path for the given id,
 * with one hour in milliseconds as the third argument.
 */
package com.gardalor.android.linkifi.users;

import android.text.format.DateUtils;

import com.gardalor.android.api.ApiEndpoints;
import com.gardalor.android.framework.model.UserProfile;
import com.gardalor.android.framework.robospice.CachedSpiceRequest;

public class UserDetailRequest extends CachedSpiceRequest<UserProfile> {

    public UserDetailRequest(int userId) {
        super(UserProfile.class, ApiEndpoints.userPath(userId), DateUtils.HOUR_IN_MILLIS);
    }
}
