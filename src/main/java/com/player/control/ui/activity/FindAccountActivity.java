/*
 * Screen that reuses the account layout to save a new account and password locally and then close.
 * The second password field is hidden, the click listener validates the trimmed inputs one rule at
 * a time, and only a valid submission with a working network is written to UserManager.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityAccountBinding;
import com.player.control.utils.IsInternetUtils;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UserManager;

public class FindAccountActivity extends BaseActivity<ActivityAccountBinding> {

    public FindAccountActivity() {
    }

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, FindAccountActivity.class));
    }

    @Override
    protected int getTopTitle() {
        return R.id.app_title;
    }


    @Override
    protected void initListener() {
        binding.tvLogin.setOnClickListener(view -> {
            // The checks run in order and stop at the first failure, so only one toast appears per
            // tap; each value is trimmed first, so "  abc123  " counts as six characters.
            if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
                ToastUtils.showShort("请输入账号");
            } else if (binding.etAccount.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("账号长度必须大于等于6");
            } else if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                ToastUtils.showShort("请输入密码");
            } else if (binding.etPwd.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("密码长度必须大于等于6");
            } else {
                // When offline, nothing is saved and the screen stays open; checkNetwork receives
                // this activity.
                if (!IsInternetUtils.isNetworkAvalible(getApplicationContext())) {
                    IsInternetUtils.checkNetwork(this);
                } else {
                    // The trimmed values overwrite whatever account and password UserManager held
                    // before.
                    UserManager.setAccount(binding.etAccount.getText().toString().trim());
                    UserManager.setPwd(binding.etPwd.getText().toString().trim());

                    finish();

                }
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        binding.appTitle.tvTitle.setText("找回密码");
        binding.tvLogin.setText("提交");
        // Pre-fills the stored account, so the user usually only types the new password.
        binding.etAccount.setText(UserManager.getAccount());

        // The shared layout holds a second password field; hiding it leaves one password input,
        // which is the only one the listener checks.
        binding.etPwdNew.setVisibility(View.GONE);

    }

    @Override
    protected ViewModel initViewModel() {
        // Returns null because this screen makes no repository calls.
        return null;
    }
}
