/*
 * Base activity that inflates its view binding by reflection from the subclass's generic type
 * argument and applies ImmersionBar status-bar styling. It then runs the subclass hooks in a fixed
 * order: initViewModel, initView, initListener. When initViewModel returns a BaseViewModel, that
 * model's action LiveData drives a shared loading dialog, toasts and completion handling through
 * integer action codes. Subclasses adjust behaviour by overriding getTopTitle, isKeyboardEnable,
 * statusBarDarkFont and isEnableGesture.
 */
package com.player.control.base;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.transition.Fade;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.player.control.R;
import com.player.control.dialog.LoadingDialogUtils;
import com.player.control.utils.ToastUtils;
import com.player.control.viewmodel.base.BaseViewModel;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import me.imid.swipebacklayout.lib.app.SwipeBackActivity;

/**
 * 1：封装 Immersion life ViewModel
 */
public abstract class BaseActivity<T extends ViewBinding> extends SwipeBackActivity {
    private ViewModel viewModel;
    public T binding;
    /**
     * When false, actions 2 and 4 leave the loading dialog showing, but action 5 still closes it.
     */
    protected boolean mIsDismissLoading = true;
    /**
     * Created lazily on the first startLoading call and reused afterwards, so its text is the
     * message from that first call.
     */
    private Dialog loadingDialog;

    /**
     * 这是个模版方法
     * 子类需要初始化View 和事件监听
     */
    protected abstract void initView(Bundle savedInstanceState);

    /**
     * 初始化事件监听
     */
    protected abstract void initListener();

    /**
     * 这里可以自定义 viewmodel
     */
    protected abstract ViewModel initViewModel();

    /**
     * View id handed to ImmersionBar.titleBar; a subclass whose layout uses a different title view
     * overrides this.
     */
    protected int getTopTitle() {
        return R.id.app_title;
    }

    protected boolean isKeyboardEnable() {
        return false;
    }


    /**
     * 背景是否为白色 则字体设置为黑色
     */
    protected boolean statusBarDarkFont() {
        return true;
    }

    /**
     * 是否启用手机边缘右滑返回功能
     * 默认是
     */
    protected boolean isEnableGesture() {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this runs ahead of
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setEnterTransition(new Fade().setDuration(2000L));
        getWindow().setExitTransition(new Fade().setDuration(2000L));
        // If initStart calls finish, the rest of this method still runs; the activity is only torn
        // down afterwards.
        initStart();
        super.onCreate(savedInstanceState);
        // Works only when the concrete class directly extends BaseActivity<SomeBinding>. For
        // example, BaseActivity<ActivityMainBinding> yields ActivityMainBinding, and its static
        // inflate(LayoutInflater) is invoked with a null target. On any reflection failure the
        // stack trace is printed and binding stays null.
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            try {
                Class<T> clazz = (Class<T>) ((ParameterizedType) type).getActualTypeArguments()[0];
                Method method = clazz.getMethod("inflate", LayoutInflater.class);
                binding = (T) method.invoke(null, getLayoutInflater());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        setContentView(binding.getRoot());
        ImmersionBar.with(this).transparentStatusBar().titleBar(getTopTitle()).statusBarDarkFont(statusBarDarkFont()).keyboardEnable(isKeyboardEnable()).navigationBarColor(R.color.bg_activity).init();
        // The observer is registered before initView and initListener, so requests those hooks
        // start already have a listener.
        initViewModelEvent();
        initView(savedInstanceState);
        initListener();

        // Swipe-back is only switched off when the override returns false; by default it stays
        // enabled.
        if (!isEnableGesture()) {
            getSwipeBackLayout().setEnableGesture(false);
        }
    }

    /**
     * 初始化ViewModel 和事件监听
     */
    private void initViewModelEvent() {
        viewModel = initViewModel();
        // initViewModel may return null, in which case no action events are observed; a non-null
        // value is cast to BaseViewModel.
        if (viewModel != null) {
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
        ((BaseViewModel) viewModel).getActionLiveData().observe(this, baseEvent -> {
            // Null or empty events are skipped before the action code is read.
            if (ObjectUtils.isNotEmpty(baseEvent)) {
                switch (baseEvent.getAction()) {
                    case 1:
                        //开启加载
                        startLoading(baseEvent.getMessage());
                        break;
                    case 2:
                        // Honors mIsDismissLoading, so a subclass can keep the dialog up across
                        // several requests.
                        if (mIsDismissLoading) {
                            //关闭加载
                            dismissLoading();
                        }
                        break;
                    case 3:
                        //吐司
                        showToast(baseEvent.getMessage());
                        break;
                    case 4:
                        //执行完成
                        onComplete();
                        break;
                    // Case 5 falls through to default, which only breaks, so no other action runs.
                    case 5:
                        //处理出错
                        showFailData(baseEvent.getMessage());
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 开启加载
     */
    protected void startLoading(String message) {
        // The existing dialog is reshown as is; a new message does not update its text.
        if (loadingDialog == null) {
            loadingDialog = LoadingDialogUtils.createLoadingDialog(this, message);
        }
        loadingDialog.show();
    }

    /**
     * 关闭加载
     */
    protected void dismissLoading() {
        // Closing is attempted only while the dialog exists and is showing, so calling this
        // repeatedly is harmless.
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
        if (mIsDismissLoading) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                LoadingDialogUtils.closeDialog(loadingDialog);
            }
        }
    }

    /**
     * 返回错误数据
     */
    private void showFailData(String message) {
        // Unlike actions 2 and 4, a failure closes the dialog regardless of mIsDismissLoading,
        // then toasts the message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            LoadingDialogUtils.closeDialog(loadingDialog);
        }
        ToastUtils.showShort(message);
    }

    /**
     * 不是任务根且由启动器打开时
     * 直接 finish.新打开的 Activity
     */
    private void initStart() {
        // When a MAIN/LAUNCHER intent arrives while this activity is not its task's root, the new
        // instance finishes instead of stacking a second entry screen on the existing task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
                return;
            }
        }
    }

    /**
     * 结束使用该Activity 关闭输入法
     */
    @Override
    public void finish() {
        // The keyboard is hidden before super.finish so it does not linger over the next screen.
        hideSoftInput();
        super.finish();
    }

    public void hideSoftInput() {
        // toggleSoftInput flips the current state, so without this visibility check it would open
        // the keyboard.
        if (KeyboardUtils.isSoftInputVisible(this)) {
            KeyboardUtils.toggleSoftInput();
        }
    }

    /**
     * Returns this instance typed as the raw base class, for use as a Context in subclasses and
     * callbacks.
     */
    protected BaseActivity getContext() {
        return this;
    }
}
