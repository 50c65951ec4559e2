/*
 * Home screen that hosts the tab fragments in fl_main and starts a version check. Each fragment is
 * created on first selection and kept, and later switches only hide and show, so a tab keeps its
 * state. initView marks the user as logged in and calls indexVersion; the result reaches
 * checkVersionLiveData, which initViewModel observes and forwards to VersionUtils. Leaving
 * requires two back presses within two seconds.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ActivityUtils;
import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityMainBinding;
import com.player.control.ui.fragment.TabChannelFragment;
import com.player.control.ui.fragment.TabClassFragment;
import com.player.control.ui.fragment.TabHomeFragment;
import com.player.control.ui.fragment.TabMeFragment;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UserManager;
import com.player.control.utils.VersionUtils;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

public class MainActivity extends BaseActivity<ActivityMainBinding> {

    /**
     * Each tab fragment stays null until its tab is first opened, then is reused for the life of
     * the activity.
     */
    private TabHomeFragment mTabHomeFragment;
    private TabChannelFragment mTabChannelFragment;
    private TabClassFragment mTabClassFragment;
    private TabMeFragment mTabMeFragment;

    private ApiViewModel viewModel;

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, MainActivity.class));
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // Reaching this screen is what sets the logged-in flag.
        UserManager.setLogin(true);

        // RadioGroup.check does not fire the buttons' click listeners, so the first fragment has
        // to be shown explicitly on the next line.
        binding.rgMain.check(R.id.rb_tab_home);
        replaceFragment(0);

        // Uses viewModel, so initViewModel must already have assigned it before initView runs.
        viewModel.indexVersion();


    }

    @Override
    protected void initListener() {

        //首页
        binding.rbTabHome.setOnClickListener(view -> {
            replaceFragment(0);
        });

        //分类
        binding.rbTabChannel.setOnClickListener(view -> {
            // The channel button shows index 1, which holds the class fragment.
            replaceFragment(1);
        });
        //我的
        binding.rbTabMe.setOnClickListener(view -> {
            replaceFragment(2);
        });
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);

        viewModel.checkVersionLiveData.observe(this, checkVersion -> VersionUtils.upDate(getContext(), checkVersion, false));

        return viewModel;
    }

    /**
     * Hides every fragment that already exists, so only the one chosen afterwards stays visible.
     */
    private void hideFragment(FragmentTransaction transaction) {
        if (mTabHomeFragment != null) {
            transaction.hide(mTabHomeFragment);
        }
        if (mTabChannelFragment != null) {
            transaction.hide(mTabChannelFragment);
        }


        if (mTabClassFragment != null) {
            transaction.hide(mTabClassFragment);
        }
        if (mTabMeFragment != null) {
            transaction.hide(mTabMeFragment);
        }
    }


    /**
     * Example: a first tap on index 2 hides home and adds a new TabMeFragment; a later tap on
     * index 0 hides that fragment and shows the kept home instance. An index other than 0 to 2
     * commits a transaction that only hides.
     */
    private void replaceFragment(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragment(transaction);
        switch (index) {
            case 0:

                if (mTabHomeFragment == null) {
                    transaction.add(R.id.fl_main, mTabHomeFragment = TabHomeFragment.newInstance());
                } else {
                    transaction.show(mTabHomeFragment);
                }
                break;

            case 1:
                if (mTabClassFragment == null) {
                    transaction.add(R.id.fl_main, mTabClassFragment = TabClassFragment.newInstance());
                } else {
                    transaction.show(mTabClassFragment);
                }
                break;

            case 2:
                if (mTabMeFragment == null) {
                    transaction.add(R.id.fl_main, mTabMeFragment = TabMeFragment.newInstance());
                } else {
                    transaction.show(mTabMeFragment);
                }
                break;

        }

        transaction.commit();

    }

    /**
     * Time of the previous back press; it starts at 0, so the first press always shows the toast.
     */
    private long firstPressedTime;

    @Override
    public void onBackPressed() {
        // Example: a press at 10000 ms stores that time; a press at 11500 ms gives 1500, below
        // 2000, and exits; a press at 12500 ms instead gives 2500, shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            // Closes every activity first, then kills the process and stops the JVM, so nothing
            // from the app keeps running.
            ActivityUtils.finishAllActivities();
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        } else {
            ToastUtils.showShort("再按一次退出程序");
            firstPressedTime = System.currentTimeMillis();
        }
    }

    @Override
    protected boolean isEnableGesture() {
        return false;
    }


}
