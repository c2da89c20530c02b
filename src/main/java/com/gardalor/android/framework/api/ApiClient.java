/*
 * Joins URL building with the Spring RestTemplate and the Jackson ObjectMapper that an
 * implementation owns. Framework code can then build a URL, send a request and read its result
 * through one object. Implementations decide how the headers, the template and the mapper are set
 * up and combined.
 */
package com.gardalor.android.framework.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.gardalor.android.framework.model.Resource;
import com.gardalor.android.framework.net.UrlBuilder;

import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.web.client.RestTemplate;

/**
 * The server's client: its rest template and mapper, and the requests the framework runs.
 */
public interface ApiClient extends UrlBuilder {
    RestTemplate getRestTemplate();

    /**
     * Sends an empty request with the client's headers and returns the response body.
     */
    <T> T execute(String url, HttpMethod httpMethod, Class<? extends T> entityClass);

    /**
     * Sends the resource's attributes and returns the response headers, whose location holds the
     * id of a created resource.
     */
    HttpHeaders createRequest(Resource<?> resource);

    ObjectMapper getObjectMapper();
}
