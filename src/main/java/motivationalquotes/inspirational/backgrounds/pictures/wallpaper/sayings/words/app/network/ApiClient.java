/*
 * Lazily builds and caches one Retrofit ApiService on an OkHttp client with 80-second read, write
 * and connect timeouts, a pass-through interceptor and body logging. A Gson converter turns JSON
 * replies into objects. Later calls return the cached instance.
 */
package motivationalquotes.inspirational.backgrounds.pictures.wallpaper.sayings.words.app.network;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;

public class ApiClient {

    /**
     * Retrofit needs the base URL to end in '/', and relative paths such as getAdsSettings are
     * appended to it. Changing it has no effect once apiService is built.
     */
    public static String baseUrl = "http://assets.example/catalog/web/api/";

    private static ApiService apiService = null;

    public static ApiService getApiService(Context context) {

        if (apiService == null) {

            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();

            builder = builder.readTimeout(80, TimeUnit.SECONDS)
                    .writeTimeout(80, TimeUnit.SECONDS)
                    .connectTimeout(80, TimeUnit.SECONDS);
            builder.addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();

                    // Rebuild the request with its own method and body
                    request = request.newBuilder().method(request.method(), request.body()).build();
                    return chain.proceed(request);
                }
            });
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            logging.setLevel(HttpLoggingInterceptor.Level.BODY);
            // Added after the rebuilding interceptor, so it logs the rebuilt request, including
            // the full headers and bodies of requests and responses.
            builder.addInterceptor(logging);
            OkHttpClient client = builder.build();

            apiService = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(converter.gson.GsonConverterFactory.create())
                    .client(client)
                    .build().create(ApiService.class);
        }
        return apiService;
    }
}
