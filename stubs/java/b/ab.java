// Stand-in for the HTTP client's Response (short name ab).
package b;

public final class ab {
    public final int code;
    public final String message;
    public final ac body;

    ab(int code, String message, ac body) {
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
