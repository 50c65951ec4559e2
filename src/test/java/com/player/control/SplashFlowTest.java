/*
 * Tests the launcher activity's start-up paths, with prefs cleared and a fresh StubApi server for
 * each test. These are the privacy dialog's two links; agreeing, which is stored and leads to
 * MainActivity after 500 ms; declining, which stores nothing and finishes every activity; and a
 * logged-in user, who gets no dialog.
 */
package com.player.control;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.player.control.dialog.PrivacyPolicyDialog;
import com.player.control.ui.activity.MainActivity;
import com.player.control.ui.activity.WebViewActivity;
import com.player.control.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The start: the privacy dialog's links, agree, decline, and a logged-in user going on.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashFlowTest {
    private StubApi api;

    @Before
    public void setUp() throws Exception {
        TestSupport.clearPrefs();
        api = StubApi.start();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void agreeOpensMainAfter500msAndIsRemembered() throws Exception {
        Activity splash = TestSupport.launch();
        // tv_config is the agree control, and consent is saved at once while the move to main is
        // delayed.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config).performClick();
        assertTrue(UserManager.isPrivacyPolicy());
        // Idling 499 ms and then 1 ms pins the delay: the splash is not finishing before 500 ms,
        // and MainActivity has started by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(499));
        assertFalse(splash.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        TestSupport.next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void linksOpenPagesAndDecliningClosesEveryActivity() throws Exception {
        Activity splash = TestSupport.launch();
        PrivacyPolicyDialog dialog = (PrivacyPolicyDialog) ShadowDialog.getLatestDialog();
        TextView content = dialog.findViewById(R.id.tv_content);
        Spanned text = (Spanned) content.getText();
        // The two links are taken in the order getSpans returns them, and that order must match
        // the rows of pages.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[][] pages = {{"《用户协议》", "用户协议", "file:///android_asset/user_agreement.html"},
                {"《隐私政策》", "隐私政策", "file:///android_asset/local_privacy.html"}};
        WebViewActivity page = null;
        for (int i = 0; i < 2; i++) {
            assertEquals(pages[i][0], text.subSequence(text.getSpanStart(links[i]), text.getSpanEnd(links[i])).toString());
            // Calling onClick directly stands in for a tap, and each link opens WebViewActivity
            // showing its title and loading its asset URL.
            links[i].onClick(content);
            page = TestSupport.next(splash, WebViewActivity.class);
            assertEquals(pages[i][1], ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
            assertEquals(pages[i][2], shadowOf(page.binding.webView).getLastLoadedUrl());
        }

        // page still refers to the second WebViewActivity, which must finish too, so declining
        // closes more than the splash.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(UserManager.isPrivacyPolicy());
        assertTrue(splash.isFinishing() && page.isFinishing());
        // A second of idling shows that no delayed start of another screen follows the decline.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loggedInUserGoesStraightToMain() throws Exception {
        UserManager.setLogin(true);
        Activity splash = TestSupport.launch();
        // Login alone skips the dialog, and the splash still goes on to MainActivity after 500 ms.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        TestSupport.next(splash, MainActivity.class);
    }
}
