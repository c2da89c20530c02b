package com.gardalor.android.framework.model;

import org.springframework.http.HttpHeaders;
import com.gardalor.android.framework.api.ApiClient;

public class ResourceIds {

  public static <ID> ID resolveId(Resource<ID> resource, ApiClient apiClient) {
    HttpHeaders headers = apiClient.createRequest(resource);
    // A preset id wins, but createRequest always runs first.
    return (resource.id != null) ? resource.id : resource.parseId(headers);
  }
}
