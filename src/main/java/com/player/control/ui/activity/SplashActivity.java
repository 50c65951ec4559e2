/*
 * Decides the path from launch to MainActivity and otherwise offers login. A user already logged
 * in through UserManager is forwarded after 500 ms. Otherwise, whether privacy consent is stored
 * and the isLoginOutEvent flag decide between forwarding, showing the login form, or asking for
 * consent in a PrivacyPolicyDialog. The login button validates the trimmed fields against
 * UserManager's account and password, while the guest button only needs consent. The isAgree flag,
 * flipped by the checkbox image, gates both buttons.
 */
package com.player.control.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivitySplashBinding;
import com.player.control.dialog.PrivacyPolicyDialog;
import com.player.control.utils.IsInternetUtils;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UserManager;

public class SplashActivity extends BaseActivity<ActivitySplashBinding> {
    /**
     * Privacy checkbox state; it starts unchecked for each new activity instance, and both the
     * login and guest buttons refuse to proceed while it is false.
     */
    boolean isAgree = false;

    @Override
    protected void initListener() {
        binding.tvLogin.setOnClickListener(view -> {
            // A cancelled account blocks login before any field is read; the dialog only informs,
            // and the early return skips all checks below.
            if (UserManager.isCancellation()) {
                new AlertDialog.Builder(getContext())
                        .setTitle("提示")
                        .setMessage("您已注销本产品，感谢您的使用！")
                        .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                        .show();
                return;
            }
            // Checks run in this order and the first failure shows its message and stops; fields
            // are trimmed each time, so whitespace-only input counts as empty. Example: account
            // "abc", a password filled in and consent checked fails at the length check because 3
            // < 6.
            if (TextUtils.isEmpty(binding.etAccount.getText().toString().trim())) {
                ToastUtils.showShort("请输入账号");
            } else if (TextUtils.isEmpty(binding.etPwd.getText().toString().trim())) {
                ToastUtils.showShort("请输入密码");
            } else if (!isAgree) {
                ToastUtils.showShort("请先阅读并同意隐私政策");
            } else if (binding.etAccount.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("账号长度必须大于等于6");
            } else if (binding.etPwd.getText().toString().trim().length() < 6) {
                ToastUtils.showShort("密码长度必须大于等于6");
            } else if (!IsInternetUtils.isNetworkAvalible(getApplicationContext())) {
                // Without a network the helper is asked to react instead of a toast, so no
                // credential comparison happens offline.
                IsInternetUtils.checkNetwork(this);
            } else if (TextUtils.isEmpty(UserManager.getAccount())) {
                // An empty account from UserManager means there is nothing to compare against, so
                // the user is sent to register.
                ToastUtils.showShort("账号不存在，请去注册");
            } else if (UserManager.getPwd().equals(binding.etPwd.getText().toString().trim()) &&
                    UserManager.getAccount().equals(binding.etAccount.getText().toString().trim())) {
                // Login succeeds only when both trimmed inputs equal the values from UserManager;
                // finish removes this screen so Back does not return to it.
                MainActivity.getInstance(getContext());
                finish();
            } else {
                ToastUtils.showShort("账号与密码不匹配，请重新输入");
            }
        });

        binding.tvLoginTourist.setOnClickListener(view -> {
            if (!isAgree) {
                ToastUtils.showShort("请先阅读并同意隐私政策");
            } else {
                // The guest path skips all account checks; UserManager.setRandom runs before
                // MainActivity opens.
                UserManager.setRandom();
                MainActivity.getInstance(getContext());
                finish();
            }
        });

        binding.tvPrivacy.setOnClickListener(view -> WebViewActivity.getInstance(getContext(), "隐私政策", "file:///android_asset/local_privacy.html"));
        binding.ivState.setOnClickListener(view -> {
            // Each tap flips consent and swaps the icon so the image always mirrors isAgree.
            isAgree = !isAgree;
            binding.ivState.setImageResource(isAgree ? R.mipmap.ic_privacy_act : R.mipmap.ic_privacy_nor);
        });
        binding.tvRegister.setOnClickListener(view -> RegisterAccountActivity.getInstance(this));
        binding.tvFindAccount.setOnClickListener(view -> FindAccountActivity.getInstance(this));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // A logged-in user never sees the consent dialog or the form; the 500 ms delay is posted
        // on the root view before forwarding.
        if (!UserManager.isLogin()) {
            showPrivacyPolicyDialog();
        } else {
            binding.getRoot().postDelayed(() -> {
                MainActivity.getInstance(getContext());
                finish();
            }, 500);
        }
    }

    private void showPrivacyPolicyDialog() {
        // With consent already stored, isLoginOutEvent false forwards automatically, and true
        // reveals rootLayout so the user can log in.
        if (UserManager.isPrivacyPolicy()) {
            if (!UserManager.isLoginOutEvent()) {
                binding.getRoot().postDelayed(() -> {
                    MainActivity.getInstance(getContext());
                    finish();
                }, 500);
            } else {
                binding.rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // First run: confirming stores consent and then branches exactly like the
            // stored-consent case, while cancelling stores false and closes every activity, ending
            // the app.
            PrivacyPolicyDialog dialog = new PrivacyPolicyDialog(this);
            dialog.show();
            dialog.onCheckOnClick(new PrivacyPolicyDialog.CheckOnClick() {

                @Override
                public void onConfig() {
                    UserManager.setPrivacyPolicy(true);

                    if (!UserManager.isLoginOutEvent()) {
                        binding.getRoot().postDelayed(() -> {
                            MainActivity.getInstance(getContext());
                            finish();
                        }, 500);
                    } else {
                        binding.rootLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onCancel() {
                    UserManager.setPrivacyPolicy(false);
                    ActivityUtils.finishAllActivities();
                }
            });
        }
    }

    @Override
    protected ViewModel initViewModel() {
        // No view model is used here.
        return null;
    }
}
