// Stand-in for the HTTP client (short name w) and its builder a_2: runs a request through the
// interceptors, then sends it with the JDK's HttpURLConnection.
package b;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class w {
    private final long connectTimeout, readTimeout, writeTimeout;
    private final List<t> interceptors;

    public w() {
        this(new a_2());
    }

    private w(a_2 builder) {
        connectTimeout = builder.connectTimeout;
        readTimeout = builder.readTimeout;
        writeTimeout = builder.writeTimeout;
        interceptors = new ArrayList<>(builder.interceptors);
    }

    /** A builder that starts from this client. */
    public a_2 x() {
        a_2 builder = new a_2();
        builder.connectTimeout = connectTimeout;
        builder.readTimeout = readTimeout;
        builder.writeTimeout = writeTimeout;
        builder.interceptors.addAll(interceptors);
        return builder;
    }

    /** Runs the request and returns the server's answer. */
    public ab execute(z request) throws IOException {
        return new Chain(0, request).a(request);
    }

    private final class Chain implements t.a_2 {
        private final int index;
        private final z request;

        Chain(int index, z request) {
            this.index = index;
            this.request = request;
        }

        @Override
        public z a() {
            return request;
        }

        @Override
        public ab a(z request) throws IOException {
            if (index < interceptors.size()) {
                return interceptors.get(index).a(new Chain(index + 1, request));
            }
            return send(request);
        }
    }

    private ab send(z request) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
        try {
            connection.setConnectTimeout((int) connectTimeout);
            // HttpURLConnection has no write timeout of its own: writes wait as long as reads.
            connection.setReadTimeout((int) Math.max(readTimeout, writeTimeout));
            connection.setRequestMethod(request.b());
            aa body = request.d();
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", body.contentType.toString());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.content);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream content = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(content);
                }
            }
            return new ab(code, connection.getResponseMessage(), new ac(content.toByteArray()));
        } finally {
            connection.disconnect();
        }
    }

    public static final class a_2 {
        private long connectTimeout = 10_000, readTimeout = 10_000, writeTimeout = 10_000;
        private final List<t> interceptors = new ArrayList<>();

        /** Connect timeout. */
        public a_2 a(long timeout, TimeUnit unit) {
            connectTimeout = unit.toMillis(timeout);
            return this;
        }

        /** Read timeout. */
        public a_2 b(long timeout, TimeUnit unit) {
            readTimeout = unit.toMillis(timeout);
            return this;
        }

        /** Write timeout. */
        public a_2 c(long timeout, TimeUnit unit) {
            writeTimeout = unit.toMillis(timeout);
            return this;
        }

        /** Adds an interceptor. */
        public a_2 a(t interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public w a() {
            return new w(this);
        }
    }
}
