package com.gardalor.android.linkifi;

import a.b.c.d;
import a.b.c.e;
import a.b.c.h;
import a.b.c.m;
import a.b.c.p;
import a.b.d.f;
import a.b.e.a.c;
import a.b.e.a.k;
import a.b.e.a.l;

import android.content.Context;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.gardalor.android.framework.api.ApiClient;
import com.gardalor.android.framework.model.Resource;
import com.gardalor.android.linkifi.login.UserSession;

import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.List;

/**
 * Builds server URLs and headers and runs requests through one shared rest template.
 */
public class MowiApiClient implements ApiClient {
    private final Context context;
    private static final List<m> acceptedTypes = Collections.singletonList(m.e);
    private static final com.google.a.b.m<String, String> charsetParams = com.google.a.b.m.b("charset", "UTF-8");
    private static final m utf8ContentType = new m(m.e, charsetParams);
    /**
     * Reads the static objectMapper below; static fields are set before any instance, so the order
     * in the source is harmless.
     */
    private final l restTemplate =
            RestTemplateFactory.createRestTemplate(objectMapper);
    /**
     * Shared by all instances: JSON names are snake_case, so authToken maps to "auth_token", and
     * unknown properties are ignored.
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
     * rethrown. Exceptions of type c are rethrown at once.
     */
    public <T> T getWithRetry(String url, Object params, Class<T> entityClass) {
        int maxAttempts = 3;
        URI uri = toUri(url);
        while (true) {
            try {
                maxAttempts--;
                return restTemplate.a(uri, params, entityClass);
            } catch(k ex) {
                if (ex instanceof c)
                    throw ex;
                if (maxAttempts <= 0)
                    throw ex;
            }
        }
    }

    private URL buildBaseUrl() {
        try {
            return new URL(context.getString(R.string.server_schema),
                    context.getString(R.string.server_host),
                    context.getResources().getInteger(R.integer.server_port),
                    context.getString(R.string.server_path));
        } catch (MalformedURLException ex) {
            b.a.a.a_2.a(ex, "Should not happen!", new Object[0]);
            throw new RuntimeException(ex);
        }
    }

    /**
     * Unlike buildBaseUrl, the given path replaces server_path entirely.
     */
    @Override
    public URL buildUrl(String path) {
        try {
            return new URL(context.getString(R.string.server_schema),
                    context.getString(R.string.server_host),
                    context.getResources().getInteger(R.integer.server_port),
                    path);
        } catch (MalformedURLException ex) {
            b.a.a.a_2.a(ex, "Should not happen!", new Object[0]);
            throw new RuntimeException(ex);
        }
    }

    /**
     * The multi-argument URI constructor quotes illegal characters, which the URL form does not.
     */
    public URI buildBaseUri() {
        try {
            return new URI(context.getString(R.string.server_schema),
                    null, context.getString(R.string.server_host),
                    context.getResources().getInteger(R.integer.server_port),
                    context.getString(R.string.server_path), null, null);
        } catch (URISyntaxException ex) {
            b.a.a.a_2.a(ex, "Should not happen!", new Object[0]);
            throw new RuntimeException(ex);
        }
    }

    @Override
    public l getRestTemplate() {
        return restTemplate;
    }

    /**
     * args are key/value pairs: "a", "1", "b", "2"; an odd count throws
     * ArrayIndexOutOfBoundsException.
     */
    public p<byte[]> postFormData(String url, String... args) {
        f params = new f<>();
        for (int i = 0; i < args.length; i += 2)
            params.b(args[i], args[i+1]);
        return restTemplate.b(
                toUri(url), new d(params, binaryHeaders()), byte[].class);
    }

    /**
     * An entity with JSON headers and no body.
     */
    public <T> d<T> newEntity() {
        return new d<T>(jsonHeaders());
    }

    public e jsonHeaders() {
        e headers = createHeaders();
        headers.a(acceptedTypes);
        // Same media type as acceptedTypes, with charset=UTF-8 added.
        headers.a(utf8ContentType);
        return headers;
    }

    public e formHeaders() {
        e headers = createHeaders();
        headers.a(acceptedTypes);
        headers.a(m.m);
        return headers;
    }

    public e binaryHeaders() {
        e headers = createHeaders();
        headers.a(acceptedTypes);
        headers.a(m.d);
        return headers;
    }

    /**
     * The auth token is added only for a logged-in session; accept_language is always sent.
     */
    public e createHeaders() {
        e headers = new e();
        UserSession session = UserSession.getInstance(context);
        if (session.isLoggedIn())
            headers.a(session.getAuthToken());
        headers.a(context.getString(R.string.accept_language));
        return headers;
    }

    /**
     * Resolved against the base URL: with base path "/api/", "users" gives "/api/users", while
     * "/users" replaces the path. Both failures become unchecked.
     */
    private URI toUri(String url) {
        try {
            return new URL(buildBaseUrl(), url).toURI();
        } catch (URISyntaxException ex) {
            throw new RuntimeException(ex);
        } catch (MalformedURLException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override
    public <T> T execute(String url, h httpMethod, Class<? extends T> entityClass) {
        return execute(url, httpMethod, newEntity(), entityClass);
    }

    public <T> T execute(String url, h httpMethod, d<?> entity, Class<? extends T> entityClass) {
        return restTemplate.a(toUri(url), httpMethod, entity, entityClass).b();
    }

    @Override
    public e createRequest(Resource resource) {
        return restTemplate.a(
                resource.buildUri(buildBaseUri()),
                resource.getHttpMethod(),
                resource.createRequest(formHeaders()),
                byte[].class).a();
    }

    @Override
    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }
}
