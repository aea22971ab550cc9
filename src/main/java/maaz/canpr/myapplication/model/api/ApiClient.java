/*
 * Lazily builds one Retrofit and caches it in a static field for every caller. getClient is
 * synchronized, so concurrent first calls still build only one instance.
 */
package maaz.canpr.myapplication.model.api;

import java.util.concurrent.TimeUnit;

import maaz.canpr.myapplication.model.constant.Params;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the one Retrofit of the process: Gson bodies, RxJava 2 calls, Params.Network.TIMEOUT
 * seconds. The system property "canpr.backend.url" points it at another backend than BASE_URL.
 */
public class ApiClient {
    private static Retrofit retrofit;

    public static synchronized Retrofit getClient() {
        if (retrofit == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(Params.Network.TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(Params.Network.TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(Params.Network.TIMEOUT, TimeUnit.SECONDS)
                    .build();
            // The backend URL property is read only here, during the first build. Setting it
            // afterwards has no effect until the static field is cleared.
            retrofit = new Retrofit.Builder()
                    .baseUrl(System.getProperty("canpr.backend.url", Params.Network.BASE_URL))
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }
}
