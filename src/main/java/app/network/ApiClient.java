/*
 * Builds the Retrofit instance that service interfaces are created from, over an OkHttp client
 * with fixed timeouts and one interceptor. Every request passes through addHeaders, which adds a
 * browser-style User-Agent plus fixed Origin, Referer and fetch headers before the call continues.
 */
package app.network;

import android.os.Build;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    public Retrofit retrofit;
    public OkHttpClient.Builder clientBuilder;

    public static ApiClient instance;

    public ApiClient(){
        this.clientBuilder = new OkHttpClient.Builder()
        .connectTimeout(20L, TimeUnit.SECONDS)
        .writeTimeout(20L, TimeUnit.SECONDS)
        .readTimeout(40L, TimeUnit.SECONDS);

        this.clientBuilder.addInterceptor(ApiClient::addHeaders);

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // Retrofit requires the base URL to end in a slash. The "api.base.url" system property
        // points it at another server.
        retrofitBuilder.baseUrl(System.getProperty("api.base.url", "https://backend.example/"));
        // Converters are tried in the order they were added: scalars takes String and primitive
        // bodies, and every other type falls through to Gson.
        this.retrofit = retrofitBuilder
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .client(this.clientBuilder
                        .build())
                .build();

    }

    /**
     * Reads the header map from a static field on another class; while that field is null, the map
     * is filled here and stored back. The User-Agent includes the device's SDK level and device
     * name, so on SDK 30 it contains "Android 30; " followed by Build.DEVICE.
     */
    public static Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        // The default headers are built once and then reused; the map is shared only once filled
        HashMap<String, String> headers = b.b.k.k.i_2.u;
        if (headers == null) {
            headers = new HashMap<>();
            headers.put("User-Agent",
                    "Mozilla/5.0 (Linux; Android " + Build.VERSION.SDK_INT + "; " + Build.DEVICE
                            + ") AppleWebKit/537.36 (KHTML, like Gecko) Chrome/87.0.4280.101 Mobile Safari/537.36");
            headers.put("Origin", "https://story.snapchat.com");
            headers.put("Referer", "https://story.snapchat.com/");
            headers.put("Sec-Fetch-Mode", "cors");
            headers.put("Sec-Fetch-Site", "same-site");
            b.b.k.k.i_2.u = headers;
        }
        // addHeader appends rather than replaces, so a header the request already carries under
        // the same name is sent twice.
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            requestBuilder.addHeader(entry.getKey(), entry.getValue());
        }
        return chain.proceed(requestBuilder.build());
    }
}
