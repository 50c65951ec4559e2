/*
 * Builds the Retrofit client for ApiService with RxJava2 call adapters, Gson conversion and an
 * OkHttp interceptor that reads each response body and rebuilds the response around a copy.
 */
package com.player.control.utils;

import com.player.control.ApiService.ApiService;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    static Retrofit createRetrofit() {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("api.domain", ApiService.domain))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Request request = chain.request().newBuilder().build();

                            try {
                                Response response = chain.proceed(request);
                                ResponseBody responseBody = response.body();
                                // bytes() consumes the body, which can be read only once, so the
                                // response is rebuilt with a new body from the read text.
                                String json = new String(responseBody.bytes());
                                return response.newBuilder()
                                        .body(ResponseBody.create(MediaType.parse(""), json))
                                        .build();
                            } catch (Exception e) {
                                // On any exception the request goes through the chain again and
                                // that response is returned unchanged.
                                return chain.proceed(request);
                            }
                        }).build())
                .build();
    }

    public static ApiService instanceApi() {
        // Each call builds a new Retrofit and OkHttpClient, so returned services share no client
        // state.
        return createRetrofit().create(ApiService.class);
    }

}
