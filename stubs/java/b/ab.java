// Stand-in for the HTTP client's Response (short name ab).
package b;

public final class ab {
    public final z request;
    public final int code;
    public final String message;
    public final ac body;

    ab(z request, int code, String message, ac body) {
        this.request = request;
        this.code = code;
        this.message = message;
        this.body = body;
    }
}
