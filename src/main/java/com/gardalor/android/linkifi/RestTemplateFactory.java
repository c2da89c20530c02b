/*
 * Builds the RestTemplate used by MowiApiClient. It uses a plain URL-connection request factory
 * and the default converters, with the JSON converter switched to the given mapper. The default
 * form converter is swapped for one whose parts are written by byte-array, UTF-8 string and
 * resource converters.
 */
package com.gardalor.android.linkifi;

import org.springframework.http.client.ClientHttpRequestFactory;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.http.converter.ByteArrayHttpMessageConverter;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.ResourceHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.client.RestTemplate;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

import java.nio.charset.Charset;
import java.util.Iterator;

public class RestTemplateFactory {

    public static RestTemplate createRestTemplate(ObjectMapper objectMapper) {
        // true registers the default message converters, which the loop below then edits.
        RestTemplate restTemplate = new RestTemplate(true);
        restTemplate.setRequestFactory(createRequestFactory());

        // give the JSON converter our mapper and drop the default form converter,
        // which is replaced by one with explicit part converters below
        MappingJackson2HttpMessageConverter jsonConverter = null;
        // Removal goes through the iterator to avoid ConcurrentModificationException; every JSON converter
        // found gets the mapper.
        for (Iterator it = restTemplate.getMessageConverters().iterator(); it.hasNext(); ) {
            HttpMessageConverter<?> converter = (HttpMessageConverter<?>) it.next();
            if (converter instanceof MappingJackson2HttpMessageConverter) {
                jsonConverter = (MappingJackson2HttpMessageConverter) converter;
                jsonConverter.setObjectMapper(objectMapper);
            }
            if (converter instanceof FormHttpMessageConverter) {
                it.remove();
            }
        }
        // Fails at construction when the defaults held no Jackson 2 converter, since JSON calls
        // would then not use the configured mapper.
        if (jsonConverter == null)
            throw new RuntimeException("no JSON converter registered");
        // Added after the loop, so this one is not removed; index 0 puts it ahead of the remaining
        // converters.
        restTemplate.getMessageConverters().add(0, createFormConverter());

        return restTemplate;
    }

    private static ClientHttpRequestFactory createRequestFactory() {
        SimpleClientHttpRequestFactory factory = new SimpleClientHttpRequestFactory();
        // Timeouts are in milliseconds: 30 s to read and 10 s to connect.
        factory.setReadTimeout(30000);
        factory.setConnectTimeout(10000);
        return factory;
    }

    private static HttpMessageConverter<?> createFormConverter() {
        FormHttpMessageConverter formConverter = new FormHttpMessageConverter();
        StringHttpMessageConverter stringConverter = new StringHttpMessageConverter(Charset.forName("UTF-8"));
        // Stops the string converter from adding an Accept-Charset header that lists every
        // available charset when it writes a part.
        stringConverter.setWriteAcceptCharset(false);
        // Each part is tried against these in order: byte arrays first, then strings, then
        // resources.
        formConverter.setPartConverters(ImmutableList.copyOf(new HttpMessageConverter<?>[]{
                new ByteArrayHttpMessageConverter(), stringConverter, new ResourceHttpMessageConverter()}));
        return formConverter;
    }
}
