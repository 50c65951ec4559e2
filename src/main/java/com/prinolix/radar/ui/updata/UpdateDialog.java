/*
 * Centered popup offering an app update described by an UpdateEntity. It shows the version title
 * and update text, hides the close row for forced updates, and hides the browser link when there
 * is no browser URL. Pressing the update button starts a download whose listener swaps the button
 * for a progress bar, updates the percentage, and brings the button back with a new label on the
 * pause-style and error callbacks. The completion lambda runs a DownloadFinishRunnable carrying
 * this dialog, the file path and the task on the activity's UI thread.
 */
package com.prinolix.radar.ui.updata;

import android.app.Activity;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.prinolix.radar.R;
import com.prinolix.radar.entity.update.UpdateEntity;
import com.prinolix.radar.widget.NumberProgressBar;

import l.o.a.a;
import l.o.a.s0.h;
import l.o.a.v;
import l.p.a.h.f;
import lib.common.base.ui.update.DownloadFinishRunnable;
import lib.common.base.util.CommonUtil;
import lib.common.base.util.LogUtil;
import lib.common.base.util.TextUtil;
import lib.common.base.util.ToastUtil;

/**
 * 更新对话框
 */

public class UpdateDialog extends CenterPopupView implements View.OnClickListener {
    public static final String TAG = "UpdateDialog";
    public Activity activity;

    public UpdateEntity updateEntity;
    public TextView titleView;
    public TextView updateInfoView;
    public TextView browserView;
    public Button updateButton;
    public ImageView closeImage;
    public NumberProgressBar progressBar;
    public LinearLayout closeLayout;

    /**
     * The activity is used for runOnUiThread and for opening the browser; if it is null, onCreate
     * skips all view setup.
     */
    public UpdateDialog(@NonNull Activity context, UpdateEntity entity) {
        super(context);
        this.activity = context;
        this.updateEntity = entity;
     }

    /**
     * The static accessors return the dialog's views, host activity and entity; the views stay
     * null until onCreate has run initViews.
     */
    public static NumberProgressBar getProgressBar(UpdateDialog dialog) {
        return dialog.progressBar;
    }

    public static Button getUpdateButton(UpdateDialog dialog) {
        return dialog.updateButton;
    }

    public static Activity getHostActivity(UpdateDialog dialog) {
        return dialog.activity;
    }

    public static UpdateEntity getUpdateEntity(UpdateDialog dialog) {
        return dialog.updateEntity;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.update_dialog_app;
    }

    @Override
    public int getMaxWidth() {
        // Takes 85 percent of f.f(getContext()) and truncates it; a value of 1080 gives 918.
        return (int) (f.f(getContext()) * 0.85f);
    }

    @Override
    public void onClick(View v) {
        // Clicks from the three views registered in initViews are routed by id.
        int id = v.getId();
        if (id == R.id.btn_update) {// 更新
            startDownload();
        } else if (id == R.id.iv_close) {
            dismiss();
        } else if (id == R.id.tv_browser) {
            CommonUtil.openBrowser(getContext(),updateEntity.getmDownloadBrowser());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up and bound only when a host activity exists.
        if (activity == null) {
            return;
        }
        initViews();
        bindData();
    }


    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    /**
     * 绑定数据
     */
    private void bindData() {
        updateInfoView.setText(updateEntity.getmUpdateContent());
        // LinkMovementMethod makes link spans in the update text tappable.
        updateInfoView.setMovementMethod(LinkMovementMethod.getInstance());
        titleView.setText("请升级到" + updateEntity.getmVersionName() + "版本");
        // A forced update hides the close row, so the close image cannot be reached.
        if (updateEntity.ismIsForce()) {
            closeLayout.setVisibility(View.GONE);
        } else {
            closeLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtil.isEmpty((CharSequence) updateEntity.getmDownloadBrowser())) {
            browserView.setVisibility(View.GONE);
        } else {
            browserView.setVisibility(View.VISIBLE);
        }

        // The reached bar and the percentage text share the update color, and the reached bar is
        // drawn thicker than the unreached one, 10 against 8.
        progressBar.setProgressTextColor(getResources().getColor(R.color.color_update));
        progressBar.setReachedBarColor(getResources().getColor(R.color.color_update));
        progressBar.setProgressTextSize(36);
        progressBar.setUnreachedBarColor(getResources().getColor(R.color.color_gray_c));
        progressBar.setReachedBarHeight(10);
        progressBar.setUnreachedBarHeight(8);
    }


    /**
     * 初始化控件
     */
    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        updateInfoView = findViewById(R.id.tv_update_info);
        updateButton = findViewById(R.id.btn_update);
        browserView = findViewById(R.id.tv_browser);
        progressBar = findViewById(R.id.npb_progress);
        closeLayout = findViewById(R.id.ll_close);
        closeImage = findViewById(R.id.iv_close);

        updateButton.setOnClickListener(this);
        closeImage.setOnClickListener(this);
        browserView.setOnClickListener(this);
    }

    /*
     *   开始下载
     * */

    private void startDownload() {
        String downloadUrl = updateEntity.getmDownloadUrl();
        // The path is the string from h.b(), a slash, then the file name that
        // CommonUtil.getFileName takes from the URL.
        String path = h.b() + "/" + CommonUtil.getFileName(downloadUrl);
        // The chain gets the URL, the path, the value 1, a completion lambda and the listener; the
        // lambda hands DownloadFinishRunnable the dialog, path and task through
        // activity.runOnUiThread.
        v.l()
                .a(downloadUrl)
                .b(path)
                .d(1)
                .c(task -> activity.runOnUiThread(new DownloadFinishRunnable(this ,path,task)))
                .a(createDownloadListener())
                .start();

    }

    private l.o.a.h createDownloadListener() {
        return new l.o.a.h() {

            @Override
            public void a(a task) {
                LogUtil.logWithTag(TAG, "blockComplete：");
                 }

            @Override
            public void b(a task, long soFarBytes, long totalBytes) {
                LogUtil.logWithTag(TAG, "pending：");
                // View changes here are guarded by isShow, so a dismissed dialog's views are left
                // alone.
                if (isShow()) {
                    progressBar.setVisibility(View.VISIBLE);
                    updateButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void c(a task, long soFarBytes, long totalBytes) {
                // The fraction string from CommonUtil.divide is parsed and scaled to a percent; a
                // string of 0.25 becomes 25, and the int cast drops any decimals.
                String process = CommonUtil.divide(String.valueOf(soFarBytes), String.valueOf(totalBytes));
                float p = Float.parseFloat(process) * 100;
                LogUtil.logWithTag(TAG, "progress：" + (int) p);
                if (isShow()) {
                    progressBar.setProgress((int) p);
                }
            }

            @Override
            public void d(a task) {
                LogUtil.logWithTag(TAG, "warn：");
            }

            @Override
            public void a(a task, long soFarBytes, long totalBytes) {
                LogUtil.logWithTag(TAG, "paused：");
                // INVISIBLE hides the bar but keeps its space; the button comes back labelled 继续,
                // and pressing it calls startDownload again.
                progressBar.setVisibility(View.INVISIBLE);
                updateButton.setText("继续");
                updateButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(a task) {
                LogUtil.logWithTag(TAG, "completed：");
                // 下载完成(整个文件已经全部下载完成)时会被触发的回调，
            }

            @Override
            public void a(a task, Throwable e) {
                LogUtil.logWithTag(TAG, "error：" + e.getMessage());
                // Besides restoring the button with a retry label, an error shows a toast and
                // opens the browser URL as another way to get the update.
                progressBar.setVisibility(View.INVISIBLE);
                updateButton.setText("下载失败 请重试");
                updateButton.setVisibility(View.VISIBLE);
                ToastUtil.show("检查更新出错，请重新获取APP");
                CommonUtil.openBrowser(activity, updateEntity.getmDownloadBrowser());
             }

        };
    }
}
