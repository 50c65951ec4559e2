/*
 * Builds, shows and closes a full-width loading dialog that displays a message. Callers get the
 * dialog from createLoadingDialog, pass it to showDialog, and later pass it to closeDialog. Both
 * show and close check for null and swallow any exception the platform throws, so neither call
 * ever throws to the caller.
 */
package com.player.control.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.player.control.R;
import com.player.control.ui.activity.MainActivity;
import com.player.control.ui.activity.SplashActivity;

public class LoadingDialogUtils {


    /**
     * 高度自适应、可设置是否可取消的加载框
     */
    public static Dialog createLoadingDialog(Activity context, String msg) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_loading, null);
        // The dialog's content is this inner view found by id, not the inflated root v.
        LinearLayout layout = v.findViewById(R.id.dialog_loading_view);
        TextView tipTextView = v.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        //加载进度条对话框样式
        Dialog loadingDialog = new Dialog(context, R.style.ActionSheetDialogStyle);
        //是否可以按返回键取消,默认为true
        loadingDialog.setCancelable(true);
        //点击屏幕是否可以取消,默认为true
        loadingDialog.setCanceledOnTouchOutside(false);
        //设置布局
        loadingDialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        //修改布局样式
        Window window = loadingDialog.getWindow();
        // Width fills the screen and height wraps the content, so a longer message makes the
        // dialog taller.
        WindowManager.LayoutParams params = window.getAttributes();
        //布局宽度
        params.width = LinearLayout.LayoutParams.MATCH_PARENT;
        //布局高度
        params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        //布局位置
        window.setGravity(Gravity.CENTER);
        //修改布局样式
        window.setAttributes(params);
        // Runs only on a back-key cancel, because touching outside is disabled above. If the top
        // activity is MainActivity or SplashActivity, only the dialog is closed; otherwise the
        // activity passed in is finished. The check looks at the top activity, not at context.
        loadingDialog.setOnCancelListener(dialog -> {
            if (ActivityUtils.getTopActivity() instanceof MainActivity || ActivityUtils.getTopActivity() instanceof SplashActivity) {
                closeDialog(loadingDialog);
            } else {
                context.finish();
            }
        });
        //返回创建的自定义样式的Dialog
        return loadingDialog;
    }

    /**
     * 关闭 Dialog
     */
    public static void closeDialog(Dialog mDialog) {
        // Dismisses only a dialog that is showing, so calling this twice or with null does
        // nothing.
        if (mDialog != null && mDialog.isShowing()) {
            try {
                mDialog.dismiss();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 显示 Dialog
     */
    public static void showDialog(Dialog mDialog) {
        // There is no isShowing check here, so showing an already visible dialog is left to
        // Dialog.show.
        if (mDialog != null) {
            try {
                mDialog.show();
            } catch (Exception e) {
            }
        }
    }

}
