// Stand-in for AdBlockerWebView (com.islamdidarmd.adblockerwebview): a WebView that answers requests to ad hosts
// with an empty response while blocking is enabled.
package com.islamdidarmd.adblockerwebview;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.util.AttributeSet;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.io.ByteArrayInputStream;

public class AdBlockerWebView extends WebView {
    private boolean adBlockerEnabled;

    public AdBlockerWebView(Context context) {
        super(context);
    }

    public AdBlockerWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdBlockerEnabled(boolean adBlockerEnabled) {
        this.adBlockerEnabled = adBlockerEnabled;
    }

    /**
     * Wraps the screen's client so ad requests are answered here and everything else still reaches it.
     */
    @Override
    public void setWebViewClient(WebViewClient client) {
        super.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                if (adBlockerEnabled && AdBlockerUtil.Companion.getInstance().isAd(request.getUrl().toString())) {
                    return new WebResourceResponse("text/plain", "utf-8", new ByteArrayInputStream(new byte[0]));
                }
                return client.shouldInterceptRequest(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return client.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                client.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                client.onPageFinished(view, url);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                client.onReceivedSslError(view, handler, error);
            }
        });
    }
}
