/*
 * Decides whether a fetched version record should open an update dialog: nothing happens while the
 * splash screen is on top, the remote version code is compared with the installed one, and only a
 * higher code with a non-empty link opens the update fragment. Otherwise it shows the "latest
 * version" toast when isShowToast is true.
 */
package com.player.control.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.Utils;
import com.player.control.entity.QueryVersionEntity;
import com.player.control.ui.activity.SplashActivity;
import com.ycbjie.ycupdatelib.UpdateFragment;
import com.ycbjie.ycupdatelib.UpdateUtils;

import java.io.File;

/**
 * 检查版本更新工具类
 */
public class VersionUtils {
    public static void upDate(Context context, QueryVersionEntity dataBean, boolean isShowToast) {
        if (ActivityUtils.getTopActivity() instanceof SplashActivity) {
            return;
        }
        int appCode = AppUtils.getAppVersionCode();
        int linkVerCode = dataBean.getV();
        // A remote code of 0 counts as no update, the same as a code equal to or below the
        // installed one.
        if (linkVerCode == 0){
            if (isShowToast)
                ToastUtils.showShort("当前是最新版本");
            return;
        }
        if (linkVerCode <= appCode) {
            if (isShowToast)
                ToastUtils.showShort("当前是最新版本");
            return;
        }
        final String versionUrl = dataBean.getLink();
        if (!TextUtils.isEmpty(versionUrl)) {
            UpdateUtils.APP_UPDATE_DOWN_APK_PATH = "apk" + File.separator + "downApk";
            String updateContent = dataBean.getContent();
            if (!TextUtils.isEmpty(updateContent)) {
                // Spaces in the update notes become line breaks, so "a b" shows as two lines.
                updateContent = updateContent.replaceAll(" ", "\n");
            }
            // Only a force value of exactly 1 makes the update mandatory; 0 or any other value
            // leaves it optional.
            boolean isForce = 1 == dataBean.getForce();
            // The cast requires the caller's context to be a FragmentActivity.
            UpdateFragment.getInstance().showFragment((FragmentActivity) context, isForce, versionUrl,
                    "DouTang", updateContent, Utils.getApp().getPackageName());
        } else {
            if (isShowToast)
                ToastUtils.showShort("当前是最新版本");
        }
    }
}
