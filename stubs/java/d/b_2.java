// Stand-in for the REST client's Call (short name b_2): a(callback) runs the request on a
// background thread and answers on the main thread.
package d;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;

import b.ab;
import b.ac;
import b.w;
import b.z;

public final class b_2<T> {
    private final w client;
    private final z request;
    private final e<ac, T> converter;

    b_2(w client, z request, e<ac, T> converter) {
        this.client = client;
        this.request = request;
        this.converter = converter;
    }

    public void a(d_2<T> callback) {
        Handler mainThread = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                ab response = client.execute(request);
                T body = response.code >= 200 && response.code < 300 ? converter.a(response.body) : null;
                mainThread.post(() -> callback.a(this, new l<>(body)));
            } catch (IOException | RuntimeException failure) {
                mainThread.post(() -> callback.a(this, failure));
            }
        }, "d.b_2").start();
    }
}
