/*
 * Forwards short and long toasts to the blankj ToastUtils, wrapping each call in
 * BackgroundTasks.getInstance().runOnUiThread; the int overloads take a string resource id.
 */
package com.player.control.utils;

public class ToastUtils {

    public static void showShort(String msg) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            com.blankj.utilcode.util.ToastUtils.showShort(msg);
        });
    }

    public static void showShort(int msg) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            com.blankj.utilcode.util.ToastUtils.showShort(msg);
        });
    }

    public static void showLong(String msg) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            com.blankj.utilcode.util.ToastUtils.showLong(msg);
        });
    }

    public static void showLong(int msg) {
        BackgroundTasks.getInstance().runOnUiThread(() -> {
            com.blankj.utilcode.util.ToastUtils.showLong(msg);
        });
    }
}
