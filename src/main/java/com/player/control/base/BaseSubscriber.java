package com.player.control.base;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ToastUtils;
import com.player.control.exception.ApiException;
import com.player.control.exception.ExceptionEngine;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class BaseSubscriber<T> implements Subscriber<BaseResponse<T>> {
    private MutableLiveData<BaseResponse<T>> data;

    public BaseSubscriber(){
        data = new MutableLiveData<>();
    }

    public MutableLiveData<BaseResponse<T>> get(){
        return data;
    }

    public void set(BaseResponse<T> result){
        data.setValue(result);
    }

    public void onFinish(BaseResponse<T> result){
        set(result);
    }

    /**
     * Only one item is requested; any further response is not pulled.
     */
    @Override
    public void onSubscribe(Subscription s) {
        /**
         * 只请求一条数据
         */
        s.request(1);
    }

    @Override
    public void onNext(BaseResponse<T> t) {
        // Code "0" means success; getCode must not be null here.
        if (t.getCode().equals("0")) {
            onFinish(t);
        } else {
            // Type 0 marks a server-side error code and type 1 a thrown error.
            finishWithError(new ApiException(t.getCode(), t.getMsg()),0);
            ToastUtils.showShort(t.getMsg());
        }
    }

    @Override
    public void onError(Throwable t) {
        ApiException apiException = ExceptionEngine.handleException(t);
        finishWithError(apiException,1);
    }

    /**
     * Wraps an error into an empty response so observers receive errors through the same LiveData.
     */
    private void finishWithError(ApiException ex,int type) {
        BaseResponse<T> responseData = new BaseResponse<>();
        responseData.setCode(ex.getStatusCode());
        responseData.setMsg(ex.getStatusDesc());
        responseData.setType(type);
        onFinish(responseData);
    }

    /**
     * Code "3" with status true marks completion and is pushed after the data, so observers see
     * this as the last value. An inactive observer gets only the latest value once it is active
     * again, so then the response is kept instead.
     */
    @Override
    public void onComplete() {
        if (!data.hasActiveObservers()) {
            return;
        }
        BaseResponse<T> responseData = new BaseResponse<>();
        responseData.setCode("3");
        responseData.setMsg("执行完成");
        responseData.setStatus(true);
        onFinish(responseData);
    }
}
