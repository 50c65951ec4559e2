package com.player.control;

import android.content.Intent;

import com.player.control.ui.activity.VideoClassActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A non-"0" code and a failed call each reach the screen as a toast, from an activity
 * (BaseActivity) and from a tab (LazyBaseFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiErrorTest {

    /**
     * Runs both before and after, so no test sees stored state left by another.
     */
    @Before
    @After
    public void clearPrefs() {
        TestSupport.clearPrefs();
    }

    private static void openClass(String type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoClassActivity.class).putExtra("type", type);
        // setup() takes the activity through create, start and resume, which sends its class
        // request.
        Robolectric.buildActivity(VideoClassActivity.class, intent).setup();
    }

    private static boolean toasted(String text) {
        return text.equals(TestSupport.toast());
    }

    @Test
    public void errorCodeAndFailedCallToast() throws Exception {
        StubApi api = StubApi.start();
        String url = api.url();
        try {
            // The server answers an unknown type with code "1" and its message.
            openClass("xx");
            TestSupport.idleUntil(() -> toasted("未知的类型"));

            // Nothing listens on the stopped server's port any more: the call fails to connect.
            api.stop();
            // api.domain points later requests at the stopped server's url.
            System.setProperty("api.domain", url);
            openClass("movie");
            TestSupport.idleUntil(() -> toasted("网络连接失败，请检查网络"));

            // MainActivity's version check and the home tab's summary each toast it.
            int before = ShadowToast.shownToastCount();
            TestSupport.startMain();
            TestSupport.idleUntil(() -> ShadowToast.shownToastCount() >= before + 2);
            // Waits a little longer so any third toast would be counted too.
            Thread.sleep(300);
            assertTrue(toasted("网络连接失败，请检查网络"));
            // Exactly two toasts: neither request may toast twice.
            assertEquals(before + 2, ShadowToast.shownToastCount());
        } finally {
            // Runs even when an assertion fails, so the port is released.
            api.stop();
        }
    }
}
