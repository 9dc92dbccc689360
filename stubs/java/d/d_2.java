// Stand-in for the REST client's Callback (short name d_2).
package d;

public interface d_2<T> {
    /** The server answered. */
    void a(b_2<T> call, l<T> response);

    /** The call failed: no answer, or one that could not be read. */
    void a(b_2<T> call, Throwable t);
}
