/*
 * Writes debug-level messages to Logcat under one fixed tag.
 */
package lib.common.base.util;

import android.util.Log;

/**
 * 日志
 */
public class LogUtil {
    private static final String TAG = "LogUtil";

    public static void log(String msg) {
        Log.d(TAG, msg);
    }
}
