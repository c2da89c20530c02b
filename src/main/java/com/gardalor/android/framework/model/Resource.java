/*
 * Base for a REST resource whose attributes map becomes the request body. A null id means creating
 * with POST on the collection path (the name plus s); a set id means updating with PUT on the item
 * path. After the call, parseId reads the new id from the Location header through the subclass's
 * parseIdString.
 */
package com.gardalor.android.framework.model;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;
import org.springframework.util.StringUtils;

import java.net.URI;

public abstract class Resource<ID> {
  public final MultiValueMap<String, Object> attributes = new LinkedMultiValueMap<String, Object>();

  public final String name;
  public final ID id;

  public Resource(String name, ID id) {
    this.name = name;
    this.id = id;
  }

  public URI buildUri(URI base) {
    if (id == null) {
      return base.resolve(name + "s");
    } else {
      // For example, name card and id 7 against a base path of /v1/ resolve to /v1/cards/7.
      return base.resolve(name + "s/" + idToString(id));
    }
  }

  protected String idToString(ID id) {
    return id.toString();
  }

  public HttpMethod getHttpMethod() {
    return (id == null) ? HttpMethod.POST : HttpMethod.PUT;
  }

  public HttpEntity<MultiValueMap<String, Object>> createRequest(HttpHeaders headers) {
    return new HttpEntity<MultiValueMap<String, Object>>(attributes, headers);
  }

  /**
   * Returns null when getLocation() gives no URI.
   */
  public ID parseId(HttpHeaders headers) {
    URI uri = headers.getLocation();
    // For example, a Location path of /cards/42 passes 42 to parseIdString.
    return uri == null ? null : parseIdString(StringUtils.getFilename(uri.getPath()));
  }

  protected abstract ID parseIdString(String string);
}
