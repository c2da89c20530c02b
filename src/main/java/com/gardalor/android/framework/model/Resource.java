package com.gardalor.android.framework.model;

import a.b.c.d;
import a.b.c.e;
import a.b.c.h;
import a.b.d.f;
import a.b.d.g;
import a.b.d.i;

import java.net.URI;

public abstract class Resource<ID> {
  public final g<String, Object> attributes = new f<String, Object>();

  public final String name;
  public final ID id;

  public Resource(String name, ID id) {
    this.name = name;
    this.id = id;
  }

  /**
   * base should end with "/", or URI.resolve replaces its last segment. E.g. name "post" gives
   * "posts", or "posts/7" with id 7.
   */
  public URI buildUri(URI base) {
    if (id == null) {
      return base.resolve(name + "s");
    } else {
      return base.resolve(name + "s/" + idToString(id));
    }
  }

  protected String idToString(ID id) {
    return id.toString();
  }

  public h getHttpMethod() {
    // Resources without an id are created with POST; existing ones are updated with PUT.
    return (id == null) ? h.POST : h.PUT;
  }

  public d<g<String, Object>> createRequest(e requestSerializer) {
    return new d<g<String, Object>>(attributes, requestSerializer);
  }

  /**
   * Returns null when d() gives no URI.
   */
  public ID parseId(e requestSerializer) {
    URI uri = requestSerializer.d();
    return uri == null ? null : parseIdString(i.b(uri.getPath()));
  }

  protected abstract ID parseIdString(String string);
}
