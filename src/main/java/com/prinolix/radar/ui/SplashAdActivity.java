/*
 * Shows a full-screen splash ad through the openadsdk API and, when that ad fails to load or
 * render, shows a feed ad from FeedAdHelper with a five-second countdown on the skip label
 * instead. Callers enter through the static invoke, which stores one static SplashAdListener that
 * every callback reports to, then starts this activity from the current activity. Closing,
 * skipping, the countdown ending and errors all finish the screen; show and click events only
 * notify. The countDown field is shared by loadListAd and the feed callbacks: a non-null value
 * marks the fallback as running, and whichever path ends the screen cancels and clears it.
 */
package com.prinolix.radar.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.prinolix.radar.Application;
import com.prinolix.radar.R;
import com.prinolix.radar.base.mvp.BaseActivity;

import lib.ad.core.AdConfig;
import lib.ad.core.api.FeedAdHelper;
import lib.ad.core.api.FeedAdListener;
import lib.ad.core.api.SplashAdListener;
import lib.ad.core.util.AdCountDown;
import lib.ad.core.util.ScreenUtil;
import lib.common.base.app.manager.AppActivityManager;
import lib.common.base.util.LogUtil;
import lib.common.base.util.TextUtil;

/**
 * 展示开屏广告的页面
 */

public class SplashAdActivity extends BaseActivity {
    /**
     * Holds whichever ad view is shown, splash or feed; it is looked up in initView, so it is null
     * before that.
     */
    public FrameLayout adContainer;
    public TextView skipTextView;

    // 倒计时类
    public AdCountDown countDown;
    // 广告接口
    public static SplashAdListener listener;
    /**
     * Kept so onDestroy can destroy its mediation manager; it is assigned in
     * onSplashRenderSuccess, even when that value is null.
     */
    public CSJSplashAd splashAd;

    // 开屏广告入口
    public static void invoke(SplashAdListener l) {
        SplashAdActivity.listener = l;
        // Without an app key or splash code id, no request is made: the listener gets onError and
        // the activity is never started, so no other callback follows.
        if (TextUtil.isEmpty(AdConfig.getInstance().appKey) || TextUtil.isEmpty(AdConfig.getInstance().splashId)) {
            if (listener != null) {
                listener.onError("app key null");
            }
            return;
        }
        // The launch uses the current activity as its context, so invoke must run while some
        // activity is current.
        Activity context = AppActivityManager.getInstance().getCurrentActivity();
        context.startActivity(new Intent(context, SplashAdActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_splash_ad;
    }

    @Override
    public void initImmersionBar() {
        // Transparent bars and a hidden status bar let the ad fill the whole screen, which matches
        // the screen-sized request below.
        ImmersionBar.with(this).transparentBar().init();
        ImmersionBar.hideStatusBar(getWindow());
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        adContainer = findViewById(R.id.fl_content);
        skipTextView = findViewById(R.id.tvSkip);
        // A manual skip reports onAdSkip and finishes; any running countdown is left for onDestroy
        // to cancel.
        skipTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAdSkip();
                }
                finish();
            }
        });

        // Any exception thrown while building or sending the request is reported as onError and
        // closes the screen; String.valueOf turns a null message into the text "null".
        try {
            // 加载开屏广告
            TTAdSdk.getAdManager().createAdNative(this).loadSplashAd(new AdSlot.Builder().setCodeId(AdConfig.getInstance().splashId)
                    .setExpressViewAcceptedSize(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this))//根据广告平台规则,传入视频的宽高值
                    .setImageAcceptedSize(ScreenUtil.getScreenWidth(this), ScreenUtil.getScreenHeight(this))
                    .setAdLoadType(TTAdLoadType.PRELOAD).build(), new TTAdNative.CSJSplashAdListener() {
                // Nothing happens on load success: the ad is shown only once onSplashRenderSuccess
                // delivers it.
                @Override
                public void onSplashLoadSuccess(CSJSplashAd splashAd) {
                }

                // Load and render failures both lead to loadListAd, and its countDown guard stops
                // the fallback from starting twice.
                @Override
                public void onSplashLoadFail(CSJAdError csjAdError) {
                    // 加载进行错误处理
                    loadListAd();
                }

                @Override
                public void onSplashRenderSuccess(CSJSplashAd csjSplashAd) {
                    SplashAdActivity.this.splashAd = csjSplashAd;
                    // A null ad counts as a failure and takes the feed fallback.
                    if (csjSplashAd == null) {
                        loadListAd();
                        return;
                    }
                    // If the screen is already finishing, the rendered ad is dropped and reported
                    // as an error instead of being shown.
                    if (adContainer == null || SplashAdActivity.this.isFinishing()) {
                        if (listener != null) {
                            listener.onError("!SplashAdActivity.this.isFinishing()");
                        }
                        finish();
                        return;
                    }
                    // Clearing the container first leaves only the splash view inside it.
                    adContainer.removeAllViews();
                    // 渲染成功后,拿到开屏广告view对象（图片或视频）
                    csjSplashAd.showSplashView(adContainer);
                    // 设置展示事件监听
                    csjSplashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                        @Override
                        public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                            if (listener != null) {
                                listener.onAdShow();
                            }
                        }

                        @Override
                        public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                            if (listener != null) {
                                listener.onAdClick();
                            }
                        }

                        @Override
                        public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                            if (listener != null) {
                                listener.onAdClose();
                            }
                            finish();
                        }
                    });
                }

                @Override
                public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
                    // 渲染失败时进行错误处理
                    loadListAd();
                }
            }, 5000);
        } catch (Exception e) {
            LogUtil.log("开屏 exception" + e.getMessage());
            if (listener != null) {
                listener.onError(String.valueOf(e.getMessage()));
            }
            finish();
        }
    }

    /**
     * 开屏失败时改用信息流广告，并开始倒计时
     */
    public void loadListAd() {
        // A non-null countDown means the fallback is already running, so a second failure callback
        // returns here.
        if (countDown != null) {
            return;
        }
        // Five seconds are counted. The listeners are attached now, but start is only called in
        // onAdLoaded, so the label counts down only once the feed view is in place.
        countDown = AdCountDown.create(5);
        countDown.setOnTickListener(new AdCountDown.OnTickListener() {
            @Override
            public void onTick(final int seconds) {
                LogUtil.log("倒计时onTick: " + seconds);
                // The label change runs in a Runnable given to Application.post rather than
                // directly in onTick; a tick of 3 shows 点击跳过3s.
                Application.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        skipTextView.setText("点击跳过" + seconds + "s");
                    }
                });
            }
        }).setOnFinishListener(new AdCountDown.OnFinishListener() {
            @Override
            public void onFinish() {
                // Reaching the end counts as a skip: the countdown is cleared, onAdSkip is
                // reported and the screen finishes.
                if (countDown != null) {
                    countDown.cancel();
                    countDown = null;
                }
                if (listener != null) {
                    listener.onAdSkip();
                }
                finish();
            }
        });


        // 信息流情况
        FeedAdHelper.getInstance().loadAd(this, 1, new FeedAdListener() {
            @Override
            public void onAdClick() {
                // A click stops the countdown but does not finish the screen, so the ad stays
                // until it is closed.
                if (countDown != null) {
                    countDown.cancel();
                    countDown = null;
                }
                if (listener != null) {
                    listener.onAdClick();
                }
            }

            @Override
            public void onClose() {
                if (countDown != null) {
                    countDown.cancel();
                    countDown = null;
                }
                if (listener != null) {
                    listener.onAdClose();
                }
                finish();
            }

            @Override
            public void onAdLoaded(View view, int type) {
                if (listener != null) {
                    listener.onAdShow();
                }
                if (adContainer != null) {
                    adContainer.setVisibility(View.VISIBLE);
                    adContainer.removeAllViews();
                    adContainer.addView(view);
                }
                // A skip before the ad arrived has already cancelled and dropped the countdown.
                if (countDown != null) {
                    countDown.start();
                }
            }

            @Override
            public void onAdError(String msg, int errorCode) {
                // A feed error ends the whole splash flow with a prefixed onError message; no
                // further fallback follows.
                if (countDown != null) {
                    countDown.cancel();
                    countDown = null;
                }
                if (listener != null) {
                    listener.onError("开屏使用信息流 错误：" + msg);
                }
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // 屏蔽返回键
        return;
    }

    @Override
    public void onDestroy() {
        // The countdown is cancelled and cleared so its finish listener cannot report a skip after
        // the screen is gone.
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
        super.onDestroy();

        // Only the mediation manager is destroyed, and only when a splash ad was rendered.
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
        // Clearing the static listener drops the caller's callback when the screen ends, so each
        // run needs a fresh invoke.
        listener = null;
    }
}
