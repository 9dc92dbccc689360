// Stand-in for the HTTP client's Interceptor (short name t) and its chain a_2.
package b;

import java.io.IOException;

public interface t {
    ab a(a_2 chain) throws IOException;

    interface a_2 {
        /** The request. */
        z a();

        /** Hands the request on to the next interceptor, or to the server after the last. */
        ab a(z request) throws IOException;
    }
}
