/*
 * Base fragment that inflates its view binding by reflection and defers data loading to lazyLoad
 * until the view exists and the page is visible, running it once per instance. Visibility comes
 * from setUserVisibleHint and view readiness from onViewCreated; whichever happens last triggers
 * isCanLoadData. A BaseViewModel's action LiveData, observed with the view lifecycle owner, drives
 * a loading dialog and toasts as in the activity base.
 */
package com.player.control.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.player.control.R;
import com.player.control.dialog.LoadingDialogUtils;
import com.player.control.utils.ToastUtils;
import com.player.control.viewmodel.base.BaseViewModel;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class LazyBaseFragment<T extends ViewBinding> extends Fragment {

    /**
     * Cleared after lazyLoad runs and never reset here, so later visibility changes do not reload.
     */
    public boolean isFirst = true;
    /**
     * Set in onViewCreated and never cleared in this class.
     */
    public boolean isInitView = false;
    public boolean isVisible = false;
    public static final String ARG_PARAM1 = "param1";
    public static final String ARG_PARAM2 = "param2";
    public T binding;
    private Dialog loadingDialog;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Example: in a pager the hint may arrive as true before the view exists. isCanLoadData
        // then returns early, and the call at the end of onViewCreated performs the load instead.
        if (isVisibleToUser) {
            isVisible = true;
            isCanLoadData();
        } else {
            isVisible = false;
        }
    }

    /**
     * 视图已初始化、可见且是第一次时执行懒加载
     */
    private void isCanLoadData() {
        // All three conditions are needed: view initialized, currently visible, and not yet
        // loaded.
        if (!isInitView) {
            return;
        }
        if (isVisible) {
            if (isFirst) {
                lazyLoad();
                isFirst = false;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subclass must directly extend LazyBaseFragment with a concrete binding type, because
        // the superclass is cast to ParameterizedType without a check.
        ParameterizedType type = (ParameterizedType) getClass().getGenericSuperclass();
        Class<T> clazz = (Class<T>) type.getActualTypeArguments()[0];
        try {
            // Uses the generated static inflate(LayoutInflater, ViewGroup, boolean) with
            // attachToParent false, since the fragment system attaches the returned root itself;
            // the fragment's own getLayoutInflater is used, not the one passed in.
            Method inflate = clazz.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            binding = (T) inflate.invoke(null, getLayoutInflater(), container, false);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Set first so that the isCanLoadData call at the end of this method can pass its first
        // check.
        isInitView = true;
        initViewModelEvent();
        // Dark status-bar font is fixed to true here, whereas the activity base lets subclasses
        // choose.
        ImmersionBar.with(this).transparentStatusBar().titleBar(getTopTitle()).statusBarDarkFont(true).keyboardEnable(isKeyboardEnable()).navigationBarColor(R.color.bg_activity).init();
        initView();
        initListener();
        // Runs after initView and initListener, so lazyLoad sees views and listeners already set
        // up.
        isCanLoadData();
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * 初始化ViewModel 和事件监听
     */
    protected void initViewModelEvent() {
        ViewModel viewModel = initViewModel();
        // A null view model means no action events are observed.
        if (null != viewModel) {
            observeEvent(viewModel);
        }
    }

    /**
     * 这里监听到请求状态之后
     * 1：弹出 加载框
     * 2：关闭加载框
     * 3：吐司
     * 4: 处理完成
     * 5: 处理出错
     */
    private void observeEvent(ViewModel viewModel) {
        ((BaseViewModel) viewModel).getActionLiveData().observe(getViewLifecycleOwner(), baseEvent -> {
            if (ObjectUtils.isNotEmpty(baseEvent)) {
                switch (baseEvent.getAction()) {
                    case 1:
                        //开启加载
                        startLoading(baseEvent.getMessage());
                        break;
                    // There is no mIsDismissLoading gate in the fragment, so action 2 always
                    // closes the dialog.
                    case 2:
                        //关闭加载
                        dismissLoading();
                        break;
                    case 3:
                        //吐司
                        showToast(baseEvent.getMessage());
                        break;
                    case 4:
                        //执行完成
                        onComplete();
                        break;
                    // Case 5 falls through to default, which only breaks.
                    case 5:
                        //处理出错
                        showFailData(baseEvent.getMessage());
                    default:
                        break;
                }
            }
        });
    }

    protected void startLoading(String message) {
        // Built once with the host activity as context; later calls only reshow it, keeping the
        // first message.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(getActivity(), message);
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载
     */
    protected void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            LoadingDialogUtils.closeDialog(loadingDialog);
        }
    }

    /**
     * 吐司
     */
    protected void showToast(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * 执行完成
     */
    protected void onComplete() {
        // Behaves the same as dismissLoading: it closes only a dialog that is currently showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            LoadingDialogUtils.closeDialog(loadingDialog);
        }
    }

    /**
     * 返回错误数据
     */
    private void showFailData(String message) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            LoadingDialogUtils.closeDialog(loadingDialog);
        }
        ToastUtils.showShort(message);
    }

    /**
     * Called at most once per fragment instance, after the view is created and the fragment is
     * visible.
     */
    protected abstract void lazyLoad();

    /**
     * 这里可以自定义 viewmodel
     */
    protected abstract ViewModel initViewModel();

    protected abstract void initView();

    protected abstract void initListener();

    /**
     * View id given to ImmersionBar.titleBar; override when the layout's title view has a
     * different id.
     */
    protected int getTopTitle() {
        return R.id.app_title;
    }

    protected boolean isKeyboardEnable() {
        return false;
    }


}
