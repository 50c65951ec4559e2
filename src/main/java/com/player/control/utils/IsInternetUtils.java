/*
 * Checks device connectivity and, in checkNetwork, turns a missing connection into a dialog; both
 * of its choices end with AppUtils.exitApp, one after opening wireless settings.
 */
package com.player.control.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.blankj.utilcode.util.AppUtils;
import com.player.control.dialog.TipDialog;

public class IsInternetUtils {
    public static boolean isNetworkAvalible(Context context) {
        // 得到连接管理器对象
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        // With no ConnectivityManager the device counts as offline.
        if (cm == null) {
            return false;
        } else {
            // 获取网络连接信息
            NetworkInfo[] info = cm.getAllNetworkInfo();
            // The first network in CONNECTED state returns true; an empty array or none connected
            // falls through to false.
            for (NetworkInfo anInfo : info) {
                if (anInfo.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
            }

        }
        return false;
    }


    /**
     * 检测无网络
     */
    public static void checkNetwork(final Activity activity) {
        if (!isNetworkAvalible(activity)) {
            TipDialog dialog = new TipDialog(activity, "当前网络不可用是否前往设置？");
            dialog.show();
            dialog.onCheckOnClick(new TipDialog.CheckOnClick() {
                @Override
                public void onConfig() {
                    // Opens the system wireless settings and then exits the app in the same click.
                    activity.startActivityForResult(new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS), 0);
                    AppUtils.exitApp();
                }

                @Override
                public void onCancel() {
                    AppUtils.exitApp();
                }
            });
        }
    }


}
