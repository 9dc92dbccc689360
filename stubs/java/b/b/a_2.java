// Stand-in for the HTTP client's logging interceptor (short name a_2) and its level a_3: at
// BODY it logs each request and answer with their bodies.
package b.b;

import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.stream.Collectors;

import b.aa;
import b.ab;
import b.t;
import b.z;

public class a_2 implements t {
    public enum a_3 { NONE, BODY }

    private static final String TAG = "HTTP";
    private a_3 level = a_3.NONE;

    public void a(a_3 level) {
        this.level = level;
    }

    @Override
    public ab a(t.a_2 chain) throws IOException {
        z request = chain.a();
        if (level == a_3.NONE) return chain.a(request);
        aa body = request.d();
        Log.i(TAG, "--> " + request.b() + " " + request.url
                + (body == null ? "" : "\n" + new String(body.content, StandardCharsets.UTF_8)));
        ab response = chain.a(request);
        try (BufferedReader reader = new BufferedReader(response.body.e())) {
            Log.i(TAG, "<-- " + response.code + " " + response.message + " " + request.url
                    + "\n" + reader.lines().collect(Collectors.joining("\n")));
        }
        return response;
    }
}
