package com.gardalor.android.linkifi.profile;

import a.b.c.h;

import com.gardalor.android.framework.model.Resource;

/**
 * A PUT to the "user" resource. The response is ignored, and every parse yields null.
 */
public class UserRequest extends Resource<Void> {

  public UserRequest() {
    super("user", null);
  }

  @Override
  public h getHttpMethod() {
    return h.PUT;
  }

  protected Void parseBody(String body) {
    return null;
  }

  @Override
  protected Void parseIdString(String idString) {
    return parseBody(idString);
  }
}
