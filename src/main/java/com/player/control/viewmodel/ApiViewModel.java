/*
 * Turns four server requests into LiveData for screens. Each method observes the repository's
 * LiveData with the owner set by setLifecycleOwner, so that must be set first; LViewModelProviders
 * does this. A response code of "0" publishes the data to the matching field. Any other code calls
 * onComplete when status is true, or showFailData with the server message when it is false; both
 * post to the base action LiveData.
 */
package com.player.control.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.player.control.entity.QueryVersionEntity;
import com.player.control.entity.VideoClassEntity;
import com.player.control.entity.VideoEntity;
import com.player.control.repertory.DataRepository;
import com.player.control.viewmodel.base.BaseViewModel;

import java.util.ArrayList;

public class ApiViewModel extends BaseViewModel {
    /**
     * Result holders watched by the UI; each new result replaces the old value through setValue,
     * which LiveData requires on the main thread.
     */
    public MutableLiveData<VideoClassEntity> movieSummaryLiveData = new MutableLiveData();
    public MutableLiveData<ArrayList<VideoEntity>> movieIndexLiveData = new MutableLiveData();
    public MutableLiveData<QueryVersionEntity> checkVersionLiveData = new MutableLiveData();
    public MutableLiveData<Integer> canJumpLiveData = new MutableLiveData();

    /**
     * Each call registers a fresh observer on a new repository LiveData; earlier observers are not
     * removed.
     */
    public void movieSummary() {
        DataRepository.getInstance().movieSummary()
                .observe(mLifecycleOwner, response -> {
                    if (response.getCode().equals("0")) {
                        movieSummaryLiveData.setValue(response.getData());
                    } else {
                        //代表成功但数据错误
                        if (response.isStatus()) {
                            onComplete();
                        } else {
                            //失败
                            showFailData(response.getMsg());
                        }
                    }
                });
    }

    /**
     * unique and page go to the repository unchanged; a new page replaces movieIndexLiveData's
     * value rather than being appended to it.
     */
    public void movieIndex(String unique, int page) {
        DataRepository.getInstance().movieIndex(unique, page)
                .observe(mLifecycleOwner, response -> {
                    if (response.getCode().equals("0")) {
                        movieIndexLiveData.setValue(response.getData());
                    } else {
                        //代表成功但数据错误
                        if (response.isStatus()) {
                            onComplete();
                        } else {
                            //失败
                            showFailData(response.getMsg());
                        }
                    }
                });
    }

    public void indexVersion() {
        DataRepository.getInstance().indexVersion()
                .observe(mLifecycleOwner, response -> {
                    if (response.getCode().equals("0")) {
                        // Null or empty data is dropped: no value and no action event is posted,
                        // so neither checkVersionLiveData nor the action observers hear anything.
                        if (ObjectUtils.isNotEmpty(response.getData())) {
                            checkVersionLiveData.setValue(response.getData());
                        }
                    } else {
                        //代表成功但数据错误
                        if (response.isStatus()) {
                            onComplete();
                        } else {
                            //失败
                            showFailData(response.getMsg());
                        }
                    }
                });
    }

    public void canJump() {
        DataRepository.getInstance().canJump()
                .observe(mLifecycleOwner, response -> {
                    if (response.getCode().equals("0")) {
                        if (ObjectUtils.isNotEmpty(response.getData())) {
                            // Only the jump_way integer is kept, not the whole response entity;
                            // empty data is ignored the same way as in indexVersion.
                            canJumpLiveData.setValue(response.getData().getJump_way());
                        }
                    } else {
                        //代表成功但数据错误
                        if (response.isStatus()) {
                            onComplete();
                        } else {
                            //失败
                            showFailData(response.getMsg());
                        }
                    }
                });
    }
}
