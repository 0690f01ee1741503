/*
 * Builds the Retrofit service and the repository once each, lazily and under the class lock. An
 * OkHttp interceptor rewrites every request against a placeholder base. The interceptor reads the
 * stored address on each request, so a changed preference applies to the next request without
 * rebuilding anything. getApiService and getInstance are other names for the two getters.
 */
package com.pritafen.carparking.app;

import com.pritafen.carparking.util.PreferenceStore;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one server client and the one repository over it. Each request goes to the address the
 * preference (PreferenceStore.getBaseUrl) holds when it is sent; with none set it fails.
 */
public class ServerClient {
    private static ApiService service;
    private static ServerRepository repository;

    public static synchronized ApiService getService() {
        if (service == null) {
            service = new Retrofit.Builder()
                    // Only the path of this address is used: toServer puts the preference's address in front of it.
                    .baseUrl("http://localhost/")
                    .client(new OkHttpClient.Builder().addInterceptor(ServerClient::toServer).build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build().create(ApiService.class);
        }
        return service;
    }

    private static Response toServer(Interceptor.Chain chain) throws IOException {
        String base = PreferenceStore.getBaseUrl();
        // A trailing slash is added so resolve appends to the base path: a base path /x gives
        // /x/api/getVersion, where without the slash it would give /api/getVersion. An address
        // that HttpUrl cannot parse counts as none.
        HttpUrl server = base == null ? null : HttpUrl.parse(base.endsWith("/") ? base : base + "/");
        if (server == null) throw new IOException("no server address set");
        HttpUrl url = chain.request().url();
        String query = url.encodedQuery() == null ? "" : "?" + url.encodedQuery();
        // The path's leading slash is dropped so it resolves relative to the server's path. Any
        // query is kept exactly as it was encoded.
        return chain.proceed(chain.request().newBuilder().url(server.resolve(url.encodedPath().substring(1) + query)).build());
    }

    public static ApiService getApiService() {
        return getService();
    }

    public static synchronized ServerRepository provideRepository() {
        if (repository == null) repository = new ServerRepository(getService());
        return repository;
    }

    public static ServerRepository getInstance() {
        return provideRepository();
    }
}
