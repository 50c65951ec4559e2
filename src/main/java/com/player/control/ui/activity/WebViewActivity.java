/*
 * In-app browser that loads the url extra under the title extra. It sets up WebSettings for
 * JavaScript, fit-to-width and zoom, drives a progress bar from the chrome client and cancels
 * loads that hit SSL errors. The Back key walks the page history before leaving the activity, and
 * on destroy JavaScript is turned off and the cache cleared.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ObjectUtils;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityWebViewBinding;

public class WebViewActivity extends BaseActivity<ActivityWebViewBinding> {
    /**
     * Both extras are read back in initView; SplashActivity uses this to open a local asset page.
     */
    public static void getInstance(Context context, String title, String url){
        Intent intent = new Intent(context,WebViewActivity.class);
        intent.putExtra("title",title);
        intent.putExtra("url",url);
        context.startActivity(intent);

    }
    @Override
    protected void initView(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String url = getIntent().getStringExtra("url");

        binding.appTitle.ivTitleBack.setOnClickListener(view -> finish());
        binding.appTitle.tvTitle.setText(title);

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // Wide viewport together with overview mode scales pages to fit the screen width.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(true);
        settings.setSupportZoom(true); //支持缩放
        settings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        binding.webView.loadUrl(url);

        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Skips progress updates if the binding no longer holds the bar.
                if ( ObjectUtils.isNotEmpty(binding.progressbar)){
                    // Example: progress 40 shows the bar at 40, and 100 hides it; any value below
                    // 100 makes it visible again.
                    if (newProgress == 100) {
                        binding.progressbar.setVisibility(View.GONE);
                    } else {
                        binding.progressbar.setVisibility(View.VISIBLE);
                        binding.progressbar.setProgress(newProgress);
                    }
                }

            }
        });

        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时拒绝加载
                handler.cancel();

                if (ObjectUtils.isNotEmpty( binding.webView)){
                    binding.webView.getSettings().setJavaScriptEnabled(true);  // 开启js执行功能
                }
            }
        });
    }

    /**
     * The only listener, the back arrow, is set in initView instead.
     */
    @Override
    protected void initListener() {

    }

    @Override
    protected ViewModel initViewModel() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写此方法表明点击返回按钮时返回上一页而不是直接finish
        if (keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            // Returning true consumes Back while history exists; otherwise the default handling
            // closes the activity.
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // 关闭js执行功能
        binding.webView.getSettings().setJavaScriptEnabled(false);
        // 清除WebView缓存
        binding.webView.clearCache(true);

        // The cleanup above runs before the superclass teardown.
        super.onDestroy();
    }
}
