/*
 * Declares Retrofit GET endpoints as RxJava Flowables, each wrapping its payload in BaseResponse.
 * The relative paths resolve against whatever base URL the Retrofit builder is given.
 */
package com.player.control.ApiService;

import com.player.control.base.BaseResponse;
import com.player.control.entity.CanJumpEntity;
import com.player.control.entity.QueryVersionEntity;
import com.player.control.entity.VideoClassEntity;
import com.player.control.entity.VideoEntity;

import io.reactivex.Flowable;

import java.util.ArrayList;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /**
     * Interface fields are implicitly public static final, so this is a shared constant.
     */
    String domain = "https://api.media-service.example/";

    @GET("index/version")
    Flowable<BaseResponse<QueryVersionEntity>> indexVersion();

    @GET("movie/summary")
    Flowable<BaseResponse<VideoClassEntity>> movieSummary();

    @GET("movie/index")
    Flowable<BaseResponse<ArrayList<VideoEntity>>> movieIndex(@Query("type") String type, @Query("page") int page);


    @GET("index/can-jump")
    Flowable<BaseResponse<CanJumpEntity>> canJump();
}
