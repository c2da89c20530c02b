/*
 * A Resource built with "user" and null and sent as an HTTP PUT with no result value: both parse
 * methods return null, so every result is a Void null.
 */
package com.gardalor.android.linkifi.profile;

import org.springframework.http.HttpMethod;

import com.gardalor.android.framework.model.Resource;

public class UserRequest extends Resource<Void> {

  public UserRequest() {
    super("user", null);
  }

  @Override
  public HttpMethod getHttpMethod() {
    return HttpMethod.PUT;
  }

  protected Void parseBody(String body) {
    return null;
  }

  @Override
  protected Void parseIdString(String idString) {
    return parseBody(idString);
  }
}
