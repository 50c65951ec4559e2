/*
 * Subscribes the request Flowable on the IO scheduler and delivers results on the main thread. It
 * returns the BaseSubscriber whose LiveData receives the outcome.
 */
package com.player.control.base;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class BaseRepository {

    public <T> BaseSubscriber<T> request(Flowable<BaseResponse<T>> data) {
        BaseSubscriber<T> subscriber = new BaseSubscriber<>();
        data.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscriber;
    }
}
