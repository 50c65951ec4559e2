package com.player.control.utils;

import com.blankj.utilcode.util.ThreadUtils;

/**
 * Runs work on the main thread.
 */
public class BackgroundTasks {
    /**
     * Created eagerly at class load; the class keeps no state of its own.
     */
    private static final BackgroundTasks instance = new BackgroundTasks();

    public static BackgroundTasks getInstance() {
        return instance;
    }

    /**
     * Runs at once when already on the main thread, else posts it there.
     */
    public void runOnUiThread(Runnable runnable) {
        ThreadUtils.runOnUiThread(runnable);
    }
}
