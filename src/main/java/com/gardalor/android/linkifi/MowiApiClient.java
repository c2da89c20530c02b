package com.gardalor.android.linkifi;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.web.client.HttpClientErrorException;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.gardalor.android.framework.api.ApiClient;
import com.gardalor.android.framework.model.Resource;
import com.gardalor.android.linkifi.login.UserSession;
import com.google.common.collect.ImmutableMap;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

import timber.log.Timber;

/**
 * The HTTP client for the app's server, built on one RestTemplate with a snake_case Jackson mapper
 * that ignores unknown fields. Relative paths resolve against a base URL made from string and
 * integer resources. Every request's headers carry the Accept-Language resource and, when the
 * session is logged in, its auth token. Calls come as JSON exchanges (execute, used by spice
 * requests), URL-encoded form posts, a JSON post retried on errors other than
 * HttpClientErrorException, and resource requests that return response headers.
 */
public class MowiApiClient implements ApiClient {
    private final Context context;
    private static final List<MediaType> acceptedTypes = Collections.singletonList(MediaType.APPLICATION_JSON);
    private static final ImmutableMap<String, String> charsetParams = ImmutableMap.of("charset", "UTF-8");
    private static final MediaType utf8ContentType = new MediaType(MediaType.APPLICATION_JSON, charsetParams);
    /**
     * Static fields are initialized before instance fields, so objectMapper is already set here
     * even though it is declared below.
     */
    private final RestTemplate restTemplate =
            RestTemplateFactory.createRestTemplate(objectMapper);
    /**
     * The naming strategy maps a field such as authToken to auth_token in JSON, and unknown JSON
     * properties are skipped instead of failing the read.
     */
    public static final ObjectMapper objectMapper = new ObjectMapper()
            .setPropertyNamingStrategy(PropertyNamingStrategy.CAMEL_CASE_TO_LOWER_CASE_WITH_UNDERSCORES)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES);

    public static MowiApiClient get(Context context) {
        return MowiApplication.getInstance(context).getApiClient();
    }

    public MowiApiClient(Context context) {
        this.context = context;
    }

    /**
     * Up to three attempts with no delay: the count goes 3, 2, 1, 0 and the third failure is
     * rethrown. Exceptions of type HttpClientErrorException are rethrown at once.
     */
    public <T> T postWithRetry(String url, Object params, Class<T> entityClass) {
        int maxAttempts = 3;
        URI uri = toUri(url);
        while (true) {
            try {
                maxAttempts--;
                return restTemplate.postForObject(uri, params, entityClass);
            } catch(RestClientException ex) {
                if (ex instanceof HttpClientErrorException)
                    throw ex;
                if (maxAttempts <= 0)
                    throw ex;
            }
        }
    }

    /**
     * Scheme, host, port and path all come from resources; buildUrl differs only in taking the
     * path from the caller.
     */
    private URL buildBaseUrl() {
        try {
            return new URL(context.getString(R.string.server_schema),
                    context.getString(R.string.server_host),
                    context.getResources().getInteger(R.integer.server_port),
                    context.getString(R.string.server_path));
        } catch (MalformedURLException ex) {
            Timber.e(ex, "Should not happen!");
            throw new RuntimeException(ex);
        }
    }

    @Override
    public URL buildUrl(String path) {
        try {
            return new URL(context.getString(R.string.server_schema),
                    context.getString(R.string.server_host),
                    context.getResources().getInteger(R.integer.server_port),
                    path);
        } catch (MalformedURLException ex) {
            Timber.e(ex, "Should not happen!");
            throw new RuntimeException(ex);
        }
    }

    /**
     * The URI form of the base address, with no user info, query or fragment, which createRequest
     * passes to Resource.buildUri.
     */
    public URI buildBaseUri() {
        try {
            return new URI(context.getString(R.string.server_schema),
                    null, context.getString(R.string.server_host),
                    context.getResources().getInteger(R.integer.server_port),
                    context.getString(R.string.server_path), null, null);
        } catch (URISyntaxException ex) {
            Timber.e(ex, "Should not happen!");
            throw new RuntimeException(ex);
        }
    }

    @Override
    public RestTemplate getRestTemplate() {
        return restTemplate;
    }

    public ResponseEntity<byte[]> postFormData(String url, String... args) {
        LinkedMultiValueMap<String, String> params = new LinkedMultiValueMap<>();
        // args are read as key, value pairs: ("a","1","b","2") gives a=1 and b=2. An odd count
        // throws ArrayIndexOutOfBoundsException on the last key, and set replaces, so a repeated
        // key keeps its last value.
        for (int i = 0; i < args.length; i += 2)
            params.set(args[i], args[i+1]);
        // The body comes back as raw bytes, along with status and headers.
        return restTemplate.postForEntity(
                toUri(url), new HttpEntity<>(params, urlEncodedFormHeaders()), byte[].class);
    }

    public <T> HttpEntity<T> newEntity() {
        return new HttpEntity<T>(jsonHeaders());
    }

    /**
     * Adds JSON Accept and application/json;charset=UTF-8 Content-Type on top of createHeaders.
     */
    public HttpHeaders jsonHeaders() {
        HttpHeaders headers = createHeaders();
        headers.setAccept(acceptedTypes);
        headers.setContentType(utf8ContentType);
        return headers;
    }

    /**
     * Multipart content type, used to build resource requests in createRequest.
     */
    public HttpHeaders formHeaders() {
        HttpHeaders headers = createHeaders();
        headers.setAccept(acceptedTypes);
        headers.setContentType(MediaType.MULTIPART_FORM_DATA);
        return headers;
    }

    public HttpHeaders urlEncodedFormHeaders() {
        HttpHeaders headers = createHeaders();
        headers.setAccept(acceptedTypes);
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        return headers;
    }

    public HttpHeaders createHeaders() {
        HttpHeaders headers = new HttpHeaders();
        // The session is read each time, so a login or logout applies to the next headers built.
        UserSession session = UserSession.getInstance(context);
        if (session.isLoggedIn())
            headers.setAuthorization(session.getAuthToken());
        headers.setAcceptLanguage(context.getString(R.string.accept_language));
        return headers;
    }

    private URI toUri(String url) {
        try {
            // Uses java.net.URL resolution: a relative url replaces the last segment of the base
            // path, so a base path ending in "/" keeps the whole path. A url starting with "/"
            // replaces the base path, and an absolute url replaces the base entirely.
            return new URL(buildBaseUrl(), url).toURI();
        } catch (URISyntaxException ex) {
            throw new RuntimeException(ex);
        } catch (MalformedURLException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public <T> T execute(String url, HttpMethod httpMethod, Class<? extends T> entityClass) {
        // A request with an empty JSON-header entity, as CachedSpiceRequest does for its GET.
        return execute(url, httpMethod, newEntity(), entityClass);
    }

    public <T> T execute(String url, HttpMethod httpMethod, HttpEntity<?> entity, Class<? extends T> entityClass) {
        // Only the body is returned. Error statuses surface as exceptions thrown by RestTemplate's
        // default error handling.
        return restTemplate.exchange(toUri(url), httpMethod, entity, entityClass).getBody();
    }

    @Override
    public HttpHeaders createRequest(Resource resource) {
        // The resource builds its own URI from the base and its body from multipart headers. The
        // response body is read as bytes, but only the headers are returned.
        return restTemplate.exchange(
                resource.buildUri(buildBaseUri()),
                resource.getHttpMethod(),
                resource.createRequest(formHeaders()),
                byte[].class).getHeaders();
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
