/*
 * Base for screens: a subclass supplies its layout id and two setup hooks, and can find its views
 * in initView because the layout is already set by then.
 */
package com.prinolix.radar.base.mvp;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 设置布局后依次初始化状态栏和 View
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getLayoutId();

    public abstract void initImmersionBar();

    public abstract void initView(@Nullable Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        initImmersionBar();
        // savedInstanceState is null on first creation and holds the saved state after a
        // recreation.
        initView(savedInstanceState);
    }
}
