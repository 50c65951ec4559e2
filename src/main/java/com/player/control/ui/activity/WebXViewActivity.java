/*
 * Shows web content either in an external browser or in this in-app WebView screen with ad
 * blocking. getInstance picks the route: type 1 builds a search URL when asked and opens a browser
 * chooser, and type 2 starts this activity with a "url" extra. initView copies that extra into
 * loadUrl, configures the WebView, and hands it to onLoadUrl, which loads http links directly and
 * turns any other text into a search URL. loadUrl is then replaced on every finished page and
 * prefills the search overlay, which onEditClearFocus closes. Fullscreen video goes through
 * showCustomView and hideCustomView, which share customView, fullscreenContainer and
 * customViewCallback, and the back key unwinds fullscreen, overlay and history in that order.
 */
package com.player.control.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ObjectUtils;
import com.islamdidarmd.adblockerwebview.AdBlockerUtil;
import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityWebXViewBinding;
import com.player.control.enumclass.SearchEnginesEnum;

import java.io.ByteArrayInputStream;

public class WebXViewActivity extends BaseActivity<ActivityWebXViewBinding> {
    /**
     * View the WebView handed over for fullscreen; non-null means fullscreen is active, which
     * showCustomView, hideCustomView and onKeyDown all test.
     */
    private View customView;
    /**
     * Black holder placed on the window's decor view while fullscreen; hideCustomView removes it
     * and resets this to null.
     */
    private FullscreenHolder fullscreenContainer;
    /**
     * Kept so hideCustomView can tell the WebView that fullscreen has ended.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Fill-parent params used both for the custom view inside the holder and for the holder inside
     * the decor view.
     */
    private static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * Starts as the intent extra and is replaced by each finished page's URL, so the overlay
     * always opens on the page actually shown.
     */
    private String loadUrl;

    @Override
    protected ViewModel initViewModel() {
        // No ViewModel is supplied for this screen.
        return null;
    }

    /**
     * Any type other than 1 or 2 does nothing. Example: content "abc", isAddDomain true, type 1
     * opens the TOU_TIAO domain, then the encoded "abc 在线观看", then the TOU_TIAO resource.
     */
    public static void getInstance(Context context, String content, boolean isAddDomain, int type) {
       switch (type){
           case 1:
               String url = content;
               //查询
               if (isAddDomain) {
                   // Uri.encode percent-encodes the space and the Chinese characters so they are
                   // valid inside the query.
                   url = SearchEnginesEnum.TOU_TIAO.getDomain() + Uri.encode(content + " 在线观看") + SearchEnginesEnum.TOU_TIAO.getResource();
               }
               openBrowser(context, url);
               break;
           case 2:
               Intent intent = new Intent(context, WebXViewActivity.class);
               // With isAddDomain the extra is plain search text, which onLoadUrl turns into a
               // search URL because it does not start with "http"; otherwise content goes as is.
               intent.putExtra("url", isAddDomain ? content + " 在线观看" : content);
               context.startActivity(intent);
               break;
       }

    }

    /**
     * Starts nothing when no installed activity resolves ACTION_VIEW for the URL; otherwise the
     * chooser, titled "choose a browser", asks the user every time.
     */
    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(Intent.createChooser(intent, "请选择浏览器"));
        }
    }

    @Override
    protected void initListener() {
        // Opens the overlay only when it is hidden, prefilling the current loadUrl with the cursor
        // at the end and focus in the field.
        binding.appWebTitle.getRoot().setOnClickListener(view -> {
            if (binding.linSearch.getVisibility() == View.GONE) {
                binding.linSearch.setVisibility(View.VISIBLE);
                binding.appWebSearchTitle.etWebUrl.setText(loadUrl);
                binding.appWebSearchTitle.etWebUrl.setSelection(loadUrl.length());
                binding.appWebSearchTitle.etWebUrl.requestFocus();
                binding.appWebSearchTitle.tvSearch.setEnabled(true);
                binding.appWebSearchTitle.tvSearch.setTextColor(getResources().getColor(R.color.main_color));

            }
        });
        binding.appWebSearchTitle.ivClose.setOnClickListener(view -> {
            onEditClearFocus();
        });
        binding.appWebSearchTitle.ivIcon.setOnClickListener(view -> {
            onEditClearFocus();
        });
        // Returning true swallows every touch on the backdrop so it never reaches the page below;
        // only the finger lift closes the overlay.
        binding.searchView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                onEditClearFocus();
            }
            return true;
        });
        // Clearing the text fires the watcher below, which disables the search button.
        binding.appWebSearchTitle.ivClear.setOnClickListener(view -> {
            binding.appWebSearchTitle.etWebUrl.getText().clear();
            binding.appWebSearchTitle.etWebUrl.setSelection(binding.appWebSearchTitle.etWebUrl.getText().length());
        });
        // Submits through onLoadUrl, so plain words become a search rather than a broken URL, then
        // closes the overlay.
        binding.appWebSearchTitle.tvSearch.setOnClickListener(v -> {
            onLoadUrl(binding.appWebSearchTitle.etWebUrl.getText().toString());
            onEditClearFocus();
        });
        binding.appWebSearchTitle.etWebUrl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // The search button is enabled and in the main colour only while the field holds text;
            // empty text disables it and mutes it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    binding.appWebSearchTitle.tvSearch.setEnabled(true);
                    binding.appWebSearchTitle.tvSearch.setTextColor(getResources().getColor(R.color.main_color));
                } else {
                    binding.appWebSearchTitle.tvSearch.setEnabled(false);
                    binding.appWebSearchTitle.tvSearch.setTextColor(getResources().getColor(R.color.main_color_text));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Shared close path for the close and icon buttons, backdrop taps, submit and back: hides the
     * overlay, drops focus and hides the keyboard.
     */
    private void onEditClearFocus() {
        binding.linSearch.setVisibility(View.GONE);
        binding.appWebSearchTitle.etWebUrl.clearFocus();
        hideSoftInput();
    }

    /**
     * Hides every ins element present when it runs; it is run from onPageFinished, so elements a
     * page adds later stay visible. The null callback discards the script's result.
     */
    public void setClearAdDivJs(WebView webView) {
        String js = "(function() {" +
                "   var elements = document.getElementsByTagName('ins');" +
                "   for (var i = 0; i < elements.length; i++) {" +
                "    var element = elements[i]; " +
                "    element.style.display = 'none'; " +
                "  } " +
                "})();";
        webView.evaluateJavascript(js, null);
    }


    private WebResourceResponse createEmptyResource() {
        return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream("".getBytes()));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The extra holds either a URL or, from getInstance type 2 with isAddDomain, plain search
        // text.
        loadUrl = getIntent().getStringExtra("url");
        binding.appWebTitle.tvWebUrl.setText(loadUrl);
        // The blocker singleton is initialised with this context before blocking is switched on
        // for the WebView.
        AdBlockerUtil adBlockerUtil = AdBlockerUtil.Companion.getInstance();
        adBlockerUtil.initialize(this);
        binding.webView.setAdBlockerEnabled(true);
        WebSettings webSettings = binding.webView.getSettings();
        webSettings.setSupportMultipleWindows(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setSupportZoom(true);
        webSettings.setJavaScriptEnabled(true);
        // Wide viewport with overview mode fits the page width to the screen, and LOAD_NO_CACHE
        // fetches every page from the network.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setDisplayZoomControls(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                // Stores the final URL after redirects, then hides ad elements on the finished
                // page.
                loadUrl = url;
                setClearAdDivJs(view);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }
        });

        binding.webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (ObjectUtils.isNotEmpty(binding.progressbar)) {
                    // The bar is hidden once loading reaches 100 and shown with the current value
                    // for anything lower.
                    if (newProgress == 100) {
                        binding.progressbar.setVisibility(View.GONE);
                    } else {
                        binding.progressbar.setVisibility(View.VISIBLE);
                        binding.progressbar.setProgress(newProgress);
                    }
                }
            }

            // Fullscreen requests from the page, such as a video, are handled by the activity
            // methods below.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                showCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {
                hideCustomView();
            }

        });
        onLoadUrl(loadUrl);
    }

    /**
     * The "http" prefix matches both http and https. Any other text, e.g. "cats", becomes TOU_TIAO
     * domain plus "cats" plus TOU_TIAO resource, and the title shows that search URL; for http
     * input the title is left unchanged here.
     */
    private void onLoadUrl(String url) {
        if (url.startsWith("http")) {
            binding.webView.loadUrl(url);
        } else {
            //非网络链接跳转
            String searchUrl = SearchEnginesEnum.TOU_TIAO.getDomain() + Uri.encode(url) + SearchEnginesEnum.TOU_TIAO.getResource();
            binding.appWebTitle.tvWebUrl.setText(searchUrl);
            binding.webView.loadUrl(searchUrl);
        }
    }

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second request while already fullscreen is declined at once through its own callback,
        // so only one custom view is ever shown.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // Adding the holder to the decor view covers the whole window, WebView included, without
        // touching the layout.
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        fullscreenContainer = new FullscreenHolder(this);
        fullscreenContainer.addView(view, COVER_SCREEN_PARAMS);
        decorView.addView(fullscreenContainer, COVER_SCREEN_PARAMS);
        customView = view;
        setStatusBarVisibility(false);
        customViewCallback = callback;
    }

    private void setStatusBarVisibility(boolean visible) {
        // FLAG_FULLSCREEN is the mask, so true clears the flag (value 0) and false sets it.
        int flag = visible ? 0 : WindowManager.LayoutParams.FLAG_FULLSCREEN;
        this.getWindow().setFlags(flag, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void hideCustomView() {
        // Nothing to undo when fullscreen is not active.
        if (customView == null) {
            return;
        }
        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        decorView.removeView(fullscreenContainer);
        fullscreenContainer = null;
        customView = null;
        // The WebView is told fullscreen ended only after the holder has left the window.
        customViewCallback.onCustomViewHidden();
        binding.webView.setVisibility(View.VISIBLE);
    }


    /**
     * Black backdrop for fullscreen views; onTouchEvent returns true so touches the child leaves
     * unhandled never reach the views beneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        binding.webView.reload();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // resumeTimers restarts JavaScript timers for all WebViews in the process, not just this
        // one.
        binding.webView.onResume();
        binding.webView.resumeTimers();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back first leaves fullscreen, then closes the search overlay, then walks WebView
            // history, and finishes only when there is no history left.
            if (customView != null) {
                hideCustomView();
            } else if (binding.linSearch.getVisibility() == View.VISIBLE) {
                onEditClearFocus();
            } else if (binding.webView.canGoBack()) {
                binding.webView.goBack();//返回上个页面
            } else {
                finish();//退出网页
            }
            // Back is consumed in all four cases; every other key goes to the default handling.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Handles back outside the key path in the same overlay-then-history order as onKeyDown,
     * without the fullscreen step.
     */
    @Override
    public void onBackPressed() {
        if (binding.linSearch.getVisibility() == View.VISIBLE) {
            onEditClearFocus();
        } else {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack();
            } else {
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops loading and disables JavaScript, then clearCache(true) also removes cached files
        // on disk.
        binding.webView.stopLoading();
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.clearCache(true);
    }


}
