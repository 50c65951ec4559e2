/*
 * Base for view models that observe repository data through a lifecycle owner and report UI
 * actions through one shared LiveData. Each helper posts a new BaseActionEvent with its own code
 * from 1 to 5, and the loading, toast and failure helpers also attach a message.
 */
package com.player.control.viewmodel.base;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.player.control.base.BaseActionEvent;

public class BaseViewModel extends ViewModel {

    /**
     * Stays null until setLifecycleOwner runs; subclasses pass it to observe.
     */
    protected LifecycleOwner mLifecycleOwner;

    protected MutableLiveData<BaseActionEvent> actionLiveData = new MutableLiveData();

    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
    }

    public MutableLiveData<BaseActionEvent> getActionLiveData() {
        return actionLiveData;
    }

    public void startLoading(String content) {
        BaseActionEvent event = new BaseActionEvent(1);
        event.setMessage(content);
        actionLiveData.setValue(event);
    }

    public void dismissLoading() {
        actionLiveData.setValue(new BaseActionEvent(2));
    }

    public void showToast(String s) {
        BaseActionEvent event = new BaseActionEvent(3);
        event.setMessage(s);
        actionLiveData.setValue(event);
    }

    public void onComplete() {
        actionLiveData.setValue(new BaseActionEvent(4));
    }

    public void showFailData(String s) {
        BaseActionEvent event = new BaseActionEvent(5);
        event.setMessage(s);
        actionLiveData.setValue(event);
    }
}
