/*
 * Registration screen that validates an account and two password entries and stores them locally
 * through UserManager. The click listener stops at the first failed rule with a toast; a valid
 * entry with a working network shows a success toast, saves the values and closes the screen.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.ViewModel;

import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityAccountBinding;
import com.player.control.utils.IsInternetUtils;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UserManager;

public class RegisterAccountActivity extends BaseActivity<ActivityAccountBinding> {

    public RegisterAccountActivity() {
    }

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, RegisterAccountActivity.class));
    }

    @Override
    protected int getTopTitle() {
        return R.id.app_title;
    }


    @Override
    protected void initListener() {
        binding.tvLogin.setOnClickListener(view -> {
            // Order matters: both password fields are checked for emptiness before any length
            // check, so an empty confirmation is reported before a short password.
            if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
                ToastUtils.showShort("请输入账号");
            } else if (binding.etAccount.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("账号长度必须大于等于6");
            } else if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                ToastUtils.showShort("请输入密码");
            } else if (TextUtils.isEmpty(binding.etPwdNew.getText().toString().trim())) {
                ToastUtils.showShort("请输入密码");
            } else if (binding.etPwd.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("密码长度必须大于等于6");
            } else if (!binding.etPwd.getText().toString().trim().equals(binding.etPwdNew.getText().toString().trim())) {
                ToastUtils.showShort("两次输入密码不一致");
            } else {

                // When offline, nothing is stored and the screen stays open for another try.
                if (!IsInternetUtils.isNetworkAvalible(getApplicationContext())) {
                    IsInternetUtils.checkNetwork(this);
                } else {
                    // The success toast is shown before the values are stored, which replaces any
                    // previously saved account and password.
                    ToastUtils.showShort("注册成功，请去登录");
                    UserManager.setAccount(binding.etAccount.getText().toString().trim());
                    // The confirmation field is stored; by this point it equals the first password
                    // after trimming.
                    UserManager.setPwd(binding.etPwdNew.getText().toString().trim());

                    finish();

                }
            }
        });
    }


    @Override
    protected void initView(Bundle savedInstanceState) {

        // The layout is shared with other account screens, so the title and button text are set
        // here.
        binding.appTitle.tvTitle.setText("注册");
        binding.tvLogin.setText("注册");

    }

    @Override
    protected ViewModel initViewModel() {
        return null;
    }
}
