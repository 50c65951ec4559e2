/*
 * Singleton repository that exposes four backend calls as LiveData. Each method builds a call
 * through RetrofitUtils.instanceApi() and hands it to the inherited request(...), returning what
 * its get() yields. Callers share the one instance that is created eagerly when the class loads
 * and returned by getInstance().
 */
package com.player.control.repertory;

import androidx.lifecycle.LiveData;

import com.player.control.base.BaseRepository;
import com.player.control.base.BaseResponse;
import com.player.control.entity.CanJumpEntity;
import com.player.control.entity.QueryVersionEntity;
import com.player.control.entity.VideoClassEntity;
import com.player.control.entity.VideoEntity;
import com.player.control.utils.RetrofitUtils;

import java.util.ArrayList;

public class DataRepository extends BaseRepository {
    private static DataRepository instance = new DataRepository();

    public static DataRepository getInstance() {
        return instance;
    }


    public LiveData<BaseResponse<VideoClassEntity>> movieSummary(){
        return request(RetrofitUtils.instanceApi().movieSummary()).get();
    }


    /**
     * The category id and page number go to the API unchanged; no range or null check happens
     * here.
     */
    public LiveData<BaseResponse<ArrayList<VideoEntity>>> movieIndex(String id,int page){
        return request(RetrofitUtils.instanceApi().movieIndex(id,page)).get();
    }


    public LiveData<BaseResponse<QueryVersionEntity>> indexVersion(){
        return request(RetrofitUtils.instanceApi().indexVersion()).get();
    }

    public LiveData<BaseResponse<CanJumpEntity>> canJump(){
        return request(RetrofitUtils.instanceApi().canJump()).get();
    }

}
