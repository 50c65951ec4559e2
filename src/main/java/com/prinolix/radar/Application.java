/*
 * Holds the process-wide Application from onCreate on, initialises the utility library, registers
 * the activity tracker and offers a main-thread post.
 */
package com.prinolix.radar;

import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.Utils;

import lib.common.base.app.manager.AppActivityManager;

/**
 * 应用入口：初始化工具库，记录前台 Activity，提供主线程 post
 */
public class Application extends android.app.Application {
    private static Application instance;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Returns null until onCreate has run.
     */
    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // 库的 manifest 未合并，blankj 需要在这里初始化
        Utils.init(this);
        registerActivityLifecycleCallbacks(AppActivityManager.getInstance());
    }

    /**
     * 在主线程执行
     */
    public void post(Runnable runnable) {
        // Queued on the main looper even when called from the main thread, so it never runs
        // inline.
        handler.post(runnable);
    }
}
