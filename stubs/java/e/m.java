// Stands in for the REST layer: makes an implementation of an annotated interface, on c.x.
package e;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class m {
    final c.x client;
    private final String base;
    private final List<ConverterFactory> factories;

    m(String base, c.x client, List<ConverterFactory> factories) {
        this.base = base;
        this.client = client;
        this.factories = factories;
    }

    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            e.b.f get = method.getAnnotation(e.b.f.class);
            e.b.o post = method.getAnnotation(e.b.o.class);
            Request.Builder request = new Request.Builder().url(base + (get != null ? get.a() : post.a()));
            e.b.k headers = method.getAnnotation(e.b.k.class);
            if (headers != null) {
                for (String header : headers.a()) {
                    int colon = header.indexOf(':');
                    request.header(header.substring(0, colon).trim(), header.substring(colon + 1).trim());
                }
            }
            if (post != null) {
                FormBody.Builder form = new FormBody.Builder();
                RequestBody body = null;
                Annotation[][] marks = method.getParameterAnnotations();
                for (int i = 0; i < marks.length; i++) {
                    for (Annotation mark : marks[i]) {
                        if (mark instanceof e.b.c_2) {
                            form.add(((e.b.c_2) mark).a(), String.valueOf(args[i]));
                        } else if (mark instanceof e.b.a_2) {
                            // No media type of its own: a Content-Type named in e.b.k is sent as is.
                            body = RequestBody.create(write(args[i]), null);
                        }
                    }
                }
                request.post(method.isAnnotationPresent(e.b.e_2.class) ? form.build() : body);
            }
            Type type = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new b_2<>(this, request.build(), type);
        });
    }

    private ConverterFactory factory(Type type) {
        for (ConverterFactory factory : factories) {
            if (factory.takes(type)) {
                return factory;
            }
        }
        throw new IllegalArgumentException("No converter for " + type);
    }

    Object read(String text, Type type) {
        return type == Void.class ? null : factory(type).read(text, type);
    }

    private String write(Object body) {
        return factory(body.getClass()).write(body);
    }

    public static class a_2 {
        private String base;
        private c.x client;
        private final List<ConverterFactory> factories = new ArrayList<>();

        /** Base URL, ending in "/". */
        public a_2 a(String base) {
            this.base = base;
            return this;
        }

        public a_2 a(c.x client) {
            this.client = client;
            return this;
        }

        /** Adds a converter factory. */
        public a_2 a(ConverterFactory factory) {
            factories.add(factory);
            return this;
        }

        public m a() {
            return new m(base, client, factories);
        }
    }
}
