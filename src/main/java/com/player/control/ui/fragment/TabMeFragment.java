/*
 * Shows the account screen: app version, user name, privacy policy, version check, logout and
 * account cancellation. A version check starts when rlVersion is tapped and is handled by the
 * checkVersionLiveData observer. Logout and cancellation both go through loginOut, which clears
 * the saved credentials and restarts the app from SplashActivity.
 */
package com.player.control.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.player.control.base.LazyBaseFragment;
import com.player.control.databinding.FragmentTabMeBinding;
import com.player.control.ui.activity.SplashActivity;
import com.player.control.ui.activity.WebViewActivity;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UserManager;
import com.player.control.utils.VersionUtils;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

/**
 * @Desc: 我的 fragment
 */
public class TabMeFragment extends LazyBaseFragment<FragmentTabMeBinding> {

    private ApiViewModel viewModel;

    public static TabMeFragment newInstance() {
        TabMeFragment fragment = new TabMeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView() {
        binding.tvVersion.setText("v " + AppUtils.getAppVersionName());
        // With no saved account, a guest label plus UserManager's random value is shown; otherwise
        // a user label plus the account.
        binding.tvName.setText(TextUtils.isEmpty(UserManager.getAccount()) ? "游客" + UserManager.getRandom() : "用户" + UserManager.getAccount());
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);
        // Receives the result of indexVersion and passes it to VersionUtils with the flag true.
        viewModel.checkVersionLiveData.observe(this, versionEntity -> VersionUtils.upDate(getContext(), versionEntity, true));
        return viewModel;
    }

    @Override
    protected void initListener() {
        // Opens a bundled HTML file from the app's assets, not a network page.
        binding.rlPrivacy.setOnClickListener(view ->
                WebViewActivity.getInstance(getContext(), "隐私政策", "file:///android_asset/local_privacy.html"));

        binding.rlVersion.setOnClickListener(view -> viewModel.indexVersion());

        binding.rlAccount.setOnClickListener(view -> new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("退出登录？")
                .setPositiveButton("确定", (dialog, which) -> loginOut(dialog))
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show());

        binding.rlCancellation.setOnClickListener(view -> new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("确定注销吗？注销后本产品将不可使用！")
                .setPositiveButton("确定", (dialog, which) -> {
                    // Cancellation sets its flag before logging out, so the flag is saved before
                    // the activity stack is cleared.
                    ToastUtils.showShort("注销成功,感谢您的使用");
                    UserManager.setCancellation(true);
                    loginOut(dialog);
                })
                .setNegativeButton("取消", (dialog, which) -> dialog.dismiss())
                .show());

    }

    /**
     * 退出登录
     */
    private void loginOut(DialogInterface dialog) {
        // The dialog is dismissed first, since its activity is about to be finished.
        dialog.dismiss();
        // The login flag, account and password are cleared and the logout event is set before the
        // restart, so SplashActivity starts only after these values have changed.
        UserManager.setLogin(false);
        UserManager.setAccount("");
        UserManager.setPwd("");
        UserManager.setLoginOutEvent(true);
        // Finishes every open activity, then starts SplashActivity as a fresh entry point.
        ActivityUtils.finishAllActivities();
        ActivityUtils.startActivity(SplashActivity.class);
    }

    @Override
    protected void lazyLoad() {

    }

}
