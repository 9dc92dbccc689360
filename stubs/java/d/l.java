// Stand-in for the REST client's Response (short name l).
package d;

public final class l<T> {
    private final T body;

    l(T body) {
        this.body = body;
    }

    /** The converted body; null unless the server answered 2xx. */
    public T a() {
        return body;
    }
}
