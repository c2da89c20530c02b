package com.gardalor.android.framework.model;

import a.b.c.e;
import com.gardalor.android.framework.session.Session;

public class ResourceIds {

  public static <ID> ID resolveId(Resource<ID> resource, Session session) {
    e requestSerializer = session.buildRequest(resource);
    // A preset id wins, but buildRequest always runs first.
    return (resource.id != null) ? resource.id : resource.parseId(requestSerializer);
  }
}
