// Stand-in for the REST client (short name m) and its builder a_2: a(service) implements the
// service interface from its annotations.
package d;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import b.w;
import b.z;
import d.b.f;

public final class m {
    private final String baseUrl;
    private final e.a_2 converterFactory;
    private final w client;

    private m(a_2 builder) {
        baseUrl = builder.baseUrl;
        converterFactory = builder.converterFactory;
        client = builder.client;
    }

    /** Implements the service: each method sends a GET to its path with its query map. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, (proxy, method, args) -> {
            StringBuilder url = new StringBuilder(baseUrl).append(method.getAnnotation(f.class).a());
            char separator = '?';
            Annotation[][] parameterAnnotations = method.getParameterAnnotations();
            for (int i = 0; i < parameterAnnotations.length; i++) {
                for (Annotation annotation : parameterAnnotations[i]) {
                    if (!(annotation instanceof d.b.t)) continue;
                    for (Map.Entry<?, ?> query : ((Map<?, ?>) args[i]).entrySet()) {
                        url.append(separator).append(encode(query.getKey())).append('=').append(encode(query.getValue()));
                        separator = '&';
                    }
                }
            }
            Type bodyType = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            z request = new z.a_2().a(url.toString()).a();
            return new b_2<>(client, request, converterFactory.a(bodyType, method.getAnnotations(), this));
        });
    }

    private static String encode(Object value) {
        return URLEncoder.encode(String.valueOf(value), StandardCharsets.UTF_8);
    }

    public static final class a_2 {
        private String baseUrl;
        private e.a_2 converterFactory;
        private w client = new w();

        public a_2 a(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public a_2 a(e.a_2 converterFactory) {
            this.converterFactory = converterFactory;
            return this;
        }

        public a_2 a(w client) {
            this.client = client;
            return this;
        }

        public m a() {
            return new m(this);
        }
    }
}
