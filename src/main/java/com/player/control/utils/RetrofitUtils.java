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
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.domain", ApiService.domain))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(new OkHttpClient.Builder()
                        .addInterceptor(chain -> {
                            Request request = chain.request().newBuilder().build();

                            try {
                                Response response = chain.proceed(request);
                                ResponseBody responseBody = response.body();
                                String json = new String(responseBody.bytes());
                                String requestPath = " \n================================================================================================" +
                                        "网络请求开始" +
                                        "========================================================================================================\n" +
                                        "===============================" +
                                        "方式---" +
                                        request.method() +
                                        "\n===============================" +
                                        "请求---" +
                                        request.url() +
                                        "\n===============================" +
                                        "请求头---" +
                                        request.headers().toString() +
                                        "\n===============================" +
                                        "响应---" +
                                        json +
                                        "\n================================================================================================" +
                                        "网络请求结束" +
                                        "========================================================================================================\n";
                                return response.newBuilder()
                                        .body(ResponseBody.create(MediaType.parse(""), json))
                                        .build();
                            } catch (Exception ee) {
                                return chain.proceed(request);
                            }
                        }).build())
                .build();
        return retrofit;
    }

    public static ApiService instanceApi() {
        return createRetrofit().create(ApiService.class);
    }

}
