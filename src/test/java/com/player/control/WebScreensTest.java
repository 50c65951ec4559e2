/*
 * Tests WebXViewActivity, the in-app browser with its address overlay, ad filter and fullscreen
 * video, and WebViewActivity, which shows a titled page. It also tests UrlPlayActivity, which
 * hands a typed link to an outside video player. Robolectric's ShadowWebView does not render
 * pages; it only records the last loaded URL, the history entries the test pushes and the goBack
 * calls. So the tests push history, fire client callbacks themselves and read those records.
 * searchUrl builds the expected search address in the same shape as the app, so assertions compare
 * whole URLs.
 */
package com.player.control;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.player.control.enumclass.SearchEnginesEnum;
import com.player.control.ui.activity.UrlPlayActivity;
import com.player.control.ui.activity.WebViewActivity;
import com.player.control.ui.activity.WebXViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * In-app browser, web page viewer and playing a typed link.
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {
    /**
     * A plain https address that the browser must load as it is, without turning it into a search.
     */
    private static final String LINK = "https://example.com/page";

    private static String searchUrl(String text) {
        // For example searchUrl("青梧巷") is the domain, then 青梧巷 percent-encoded as UTF-8, then the
        // resource suffix.
        return SearchEnginesEnum.TOU_TIAO.getDomain() + Uri.encode(text) + SearchEnginesEnum.TOU_TIAO.getResource();
    }

    @Test
    public void browserLoadsLinksAndSearchesAndItsAddressBarFollowsTheField() throws Exception {
        // With true the text is searched: " 在线观看" is appended and the search URL is loaded, while
        // the LINK case below with false loads the address unchanged.
        WebXViewActivity searched = TestSupport.open(WebXViewActivity.class,
                c -> WebXViewActivity.getInstance(c, "雾港来信", true, 2)).get();
        assertEquals(searchUrl("雾港来信 在线观看"), shadowOf((WebView) searched.findViewById(R.id.webView)).getLastLoadedUrl());
        assertEquals(searchUrl("雾港来信 在线观看"), ((TextView) searched.findViewById(R.id.tv_web_url)).getText().toString());

        WebXViewActivity web = TestSupport.open(WebXViewActivity.class, c -> WebXViewActivity.getInstance(c, LINK, false, 2)).get();
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        assertEquals(LINK, page.getLastLoadedUrl());
        // Robolectric's WebView keeps no history and calls no client unless asked to.
        page.pushEntryToHistory(LINK);
        // Firing the page-started and page-finished callbacks lets the activity's WebViewClient
        // update its state as it would after a real load.
        page.performSuccessfulPageLoadClientCallbacks();
        View overlay = web.findViewById(R.id.lin_search);
        EditText field = web.findViewById(R.id.et_web_url);
        View search = web.findViewById(R.id.tv_search);
        web.findViewById(R.id.app_web_title).performClick();
        assertEquals(View.VISIBLE, overlay.getVisibility());
        // Tapping the title opens the overlay with the field filled from the current page's URL.
        assertEquals(LINK, field.getText().toString());
        assertTrue(search.isEnabled());
        web.findViewById(R.id.iv_clear).performClick();
        assertEquals("", field.getText().toString());
        // The search button is enabled only while the field holds text, as the clear and retype
        // steps below show.
        assertFalse(search.isEnabled());
        field.setText("青梧巷");
        assertTrue(search.isEnabled());
        search.performClick();
        // Text that is not an address is turned into a search URL, and the overlay closes once it
        // is loaded.
        assertEquals(searchUrl("青梧巷"), page.getLastLoadedUrl());
        assertEquals(View.GONE, overlay.getVisibility());
        page.pushEntryToHistory(searchUrl("青梧巷"));
        // The idle lets posted page-finished work run, so the field then shows the searched page's
        // address rather than the older LINK.
        shadowOf(Looper.getMainLooper()).idle();
        web.findViewById(R.id.app_web_title).performClick();
        assertEquals("the finished page's URL", searchUrl("青梧巷"), field.getText().toString());
        web.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, overlay.getVisibility());
        web.findViewById(R.id.app_web_title).performClick();
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("back closes the overlay", View.GONE, overlay.getVisibility());
        // While the overlay is open, back only closes it and does not navigate the page.
        assertEquals(0, page.getGoBackInvocations());

        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // With two history entries the first back goes back in the page and keeps the activity
        // open.
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The next back, with nothing left to go back to, finishes the activity instead.
        assertTrue(web.isFinishing());
    }

    @Test
    public void browserBlocksAdHostsAndShowsVideoFullscreenUntilBack() throws Exception {
        WebXViewActivity web = TestSupport.open(WebXViewActivity.class, c -> WebXViewActivity.getInstance(c, LINK, false, 2)).get();
        ShadowWebView page = shadowOf((WebView) web.findViewById(R.id.webView));
        WebViewClient client = page.getWebViewClient();
        // A request to an ad host gets a response with an empty body (the first read gives -1), so
        // the script is never fetched.
        assertEquals(-1, client.shouldInterceptRequest(null, request("https://ad.doubleclick.net/a.js")).getData().read());
        // A null response lets the WebView load the request normally, as WebViewClient defines it.
        assertNull(client.shouldInterceptRequest(null, request(LINK)));

        ViewGroup decor = (ViewGroup) web.getWindow().getDecorView();
        // The child count is noted so that the test can check the fullscreen container is fully
        // removed again.
        int children = decor.getChildCount();
        boolean[] hidden = {false};
        View video = new View(web);
        page.getWebChromeClient().onShowCustomView(video, () -> hidden[0] = true);
        // The video is placed in a container attached to the window's decor view, so it covers the
        // whole screen.
        assertEquals(decor, video.getParent().getParent());
        web.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(children, decor.getChildCount());
        // Back removes the container and calls the callback given to onShowCustomView, so the page
        // knows fullscreen ended, and it does not finish the activity.
        assertTrue(hidden[0]);
        assertFalse(web.isFinishing());
    }

    /**
     * A fixed GET request for url, not for the main frame, with no redirect, no gesture and no
     * headers.
     */
    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() { return Uri.parse(url); }
            public boolean isForMainFrame() { return false; }
            public boolean isRedirect() { return false; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void webPageShowsTitleLoadsUrlAndCancelsSslErrors() throws Exception {
        String url = "file:///android_asset/local_privacy.html";
        WebViewActivity viewer = TestSupport.open(WebViewActivity.class, c -> WebViewActivity.getInstance(c, "隐私政策", url)).get();
        assertEquals("隐私政策", ((TextView) viewer.findViewById(R.id.tv_title)).getText().toString());
        WebView webView = viewer.findViewById(R.id.webView);
        // The asset URL is loaded exactly as passed, and the title comes from the first argument.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        boolean[] cancelled = {false};
        SslErrorHandler handler = new SslErrorHandler() {
            @Override
            public void cancel() {
                cancelled[0] = true;
            }
        };
        shadowOf(webView).getWebViewClient().onReceivedSslError(webView, handler, null);
        // Cancelling, not proceeding, means a page with a certificate error is not loaded.
        assertTrue(cancelled[0]);
    }

    @Test
    public void playLinkToastsWhenEmptyAndOpensThePlayerForALink() throws Exception {
        UrlPlayActivity screen = TestSupport.open(UrlPlayActivity.class, UrlPlayActivity::getInstance).get();
        screen.findViewById(R.id.tv_play).performClick();
        assertEquals("请输入视频链接", TestSupport.toast());
        // An empty field only toasts; nothing is started.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());

        String link = "https://example.com/video.mp4";
        ((EditText) screen.findViewById(R.id.et_url)).setText(link);
        screen.findViewById(R.id.tv_play).performClick();
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals(Uri.parse(link), player.getData());
        assertEquals("video/*", player.getType());
    }
}
