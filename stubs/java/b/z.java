// Stand-in for the HTTP client's Request (short name z) and its builder a_2.
package b;

public final class z {
    public final String url;
    private final String method;
    private final aa body;

    private z(a_2 builder) {
        url = builder.url;
        method = builder.method;
        body = builder.body;
    }

    /** The method, such as GET. */
    public String b() {
        return method;
    }

    /** The body, or null. */
    public aa d() {
        return body;
    }

    /** A builder that starts from this request. */
    public a_2 e() {
        return new a_2().a(url).a(method, body);
    }

    public static final class a_2 {
        private String url;
        private String method = "GET";
        private aa body;

        public a_2 a(String url) {
            this.url = url;
            return this;
        }

        public a_2 a(String method, aa body) {
            this.method = method;
            this.body = body;
            return this;
        }

        public z a() {
            return new z(this);
        }
    }
}
