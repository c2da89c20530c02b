package com.gardalor.android.linkifi;

import a.b.c.a.g;
import a.b.c.a.s;
import a.b.c.b.c_2;
import a.b.c.b.f;
import a.b.c.b.i;
import a.b.c.b.j;
import a.b.e.a.l;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.a.b.x;

import java.nio.charset.Charset;
import java.util.Iterator;

public class RestTemplateFactory {

    /**
     * Converter order and the mapper must be set here; every request made through this template
     * depends on them.
     */
    public static l createRestTemplate(ObjectMapper objectMapper) {
        l restTemplate = new l(true);
        restTemplate.a(createRequestFactory());

        // give the JSON converter our mapper and drop the default form converter,
        // which is replaced by one with explicit part converters below
        a.b.c.b.b.b_2 jsonConverter = null;
        // Removal goes through the iterator to avoid ConcurrentModificationException; every b_2
        // found gets the mapper.
        for (Iterator it = restTemplate.c().iterator(); it.hasNext(); ) {
            f converter = (f) it.next();
            if (converter instanceof a.b.c.b.b.b_2) {
                jsonConverter = (a.b.c.b.b.b_2) converter;
                jsonConverter.a(objectMapper);
            }
            if (converter instanceof c_2) {
                it.remove();
            }
        }
        if (jsonConverter == null)
            throw new RuntimeException("no JSON converter registered");
        // Added after the loop, so this c_2 is not removed; index 0 puts it ahead of the remaining
        // converters.
        restTemplate.c().add(0, createJsonConverter());

        return restTemplate;
    }

    private static g createRequestFactory() {
        s factory = new s();
        factory.b(30000);
        factory.a(10000);
        return factory;
    }

    private static f<?> createJsonConverter() {
        c_2 jsonConverter = new c_2();
        j stringConverter = new j(Charset.forName("UTF-8"));
        // Set to false on the UTF-8 string converter used for parts.
        stringConverter.a(false);
        jsonConverter.a(x.a(new f[]{
                new a.b.c.b.b_2(), stringConverter, new i()}));
        return jsonConverter;
    }
}
