package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network;

import android.content.Context;

import b.ab;
import b.t;
import b.w;
import b.z;

import d.m;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public class ApiClient {

    public static String baseUrl = "http://assets.example/catalog/web/api/";

    private static ApiService apiService = null;

    /**
     * Only the first call builds the client; later calls return the cached service whatever
     * context is passed, so changing baseUrl afterwards has no effect.
     */
    public static ApiService getApiService(Context context) {

        if (apiService == null) {

            w.a_2 builder = new w().x();

            // All three timeouts are 80 seconds.
            builder = builder.b(80, TimeUnit.SECONDS)
                    .c(80, TimeUnit.SECONDS)
                    .a(80, TimeUnit.SECONDS);
            builder.a(new t() {
                @Override
                public ab a(t.a_2 chain) throws IOException {
                    z request = chain.a();

                    // Rebuild the request with its own method and body
                    request = request.e().a(request.b(), request.d()).a();
                    return chain.a(request);
                }
            });
            b.b.a_2 logging = new b.b.a_2();
            logging.a(b.b.a_2.a_3.BODY);
            builder.a(logging);
            w client = builder.a();

            apiService = new m.a_2()
                    .a(baseUrl)
                    .a(converter.gson.GsonConverterFactory.create())
                    .a(client)
                    .a().a(ApiService.class);
        }
        return apiService;
    }
}
