/*
 * Tests SplashAdActivity.invoke, which reports through a SplashAdListener and starts the ad screen
 * from the activity in front. AdConfig's appKey and splashId and TTAdSdk's forced splash load
 * error are reset after each test. Events are recorded as strings, so each test compares the exact
 * order of callbacks. The tests cover the key checks, a splash ad that is shown and skipped, a
 * skip while the feed ad loads, and the countdown that ends the feed ad.
 */
package com.player.control;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.prinolix.radar.R;
import com.prinolix.radar.ui.SplashAdActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import lib.ad.core.AdConfig;
import lib.ad.core.api.SplashAdListener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * SplashAdActivity.invoke(listener), called with an activity in front as a caller would.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashAdTest {
    /** The listener's calls, in order (the countdown's end comes from a timer thread). */
    private final List<String> events = new CopyOnWriteArrayList<>();
    /**
     * Each callback appends one entry, so asserting on the whole list also proves that no other
     * callback ran.
     */
    private final SplashAdListener listener = new SplashAdListener() {
        public void onError(String msg) { events.add("error " + msg); }
        public void onAdSkip() { events.add("skip"); }
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdClose() { events.add("close"); }
    };

    @After
    public void reset() {
        // AdConfig is a shared instance and the load error is static, so both are reset to keep
        // one test's settings from reaching the next.
        AdConfig.getInstance().appKey = null;
        AdConfig.getInstance().splashId = null;
        TTAdSdk.setSplashLoadError(null);
    }

    /** Sets the keys and invokes the ad from the screen in front; returns that screen. */
    private Activity invokeFromFront() throws Exception {
        Activity front = TestSupport.launch();
        AdConfig.getInstance().appKey = "key";
        AdConfig.getInstance().splashId = "splash";
        // invoke takes no activity argument, so it must start from the activity in front, here the
        // one just launched.
        SplashAdActivity.invoke(listener);
        return front;
    }

    /** Invokes the ad with keys set; returns the started ad screen. */
    private SplashAdActivity invokeWithKeys() throws Exception {
        return TestSupport.next(invokeFromFront(), SplashAdActivity.class);
    }

    @Test
    public void noKeysErrorElseSplashAdAndSkip() throws Exception {
        Activity front = TestSupport.launch();
        SplashAdActivity.invoke(listener);
        // Without keys, only an error is reported and nothing is started. With appKey but no
        // splashId nothing is started either, and since events is cleared next, what that call
        // reports is not checked.
        assertEquals(List.of("error app key null"), events);
        assertNull(shadowOf(front).getNextStartedActivity());
        AdConfig.getInstance().appKey = "key";
        SplashAdActivity.invoke(listener);
        assertNull(shadowOf(front).getNextStartedActivity());
        events.clear();

        SplashAdActivity ad = invokeWithKeys();
        // show arrives asynchronously, so the looper runs until it has been recorded.
        TestSupport.idleUntil(() -> events.contains("show"));
        ViewGroup content = ad.findViewById(R.id.fl_content);
        assertEquals(1, content.getChildCount());
        assertEquals("广告\n", TestSupport.texts(content));
        // Skip is reported straight after show, and the same click finishes the activity.
        ad.findViewById(R.id.tvSkip).performClick();
        assertEquals(List.of("show", "skip"), events);
        assertTrue(ad.isFinishing());
    }

    @Test
    public void skipWhileTheFeedAdLoadsEndsWithoutCrashing() throws Exception {
        TTAdSdk.setSplashLoadError("no fill");
        ActivityController<SplashAdActivity> controller =
                Robolectric.buildActivity(SplashAdActivity.class, shadowOf(invokeFromFront()).getNextStartedActivity()).create();
        SplashAdActivity ad = controller.get();
        // Main-looper tasks run one at a time until the failed load has set countDown; skipping
        // and destroying at that moment must report only skip.
        while (ad.countDown == null) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        ad.findViewById(R.id.tvSkip).performClick();
        controller.destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("skip"), events);
    }

    @Test
    public void failedLoadShowsFeedAdWithCountdown() throws Exception {
        TTAdSdk.setSplashLoadError("no fill");
        SplashAdActivity ad = invokeWithKeys();
        TextView skip = ad.findViewById(R.id.tvSkip);
        // The countdown shows 5 s and then 4 s, and the screen finishes while it still reads 1 s.
        TestSupport.idleUntil(() -> "点击跳过5s".equals(skip.getText().toString()));
        assertTrue(TestSupport.texts(ad.findViewById(R.id.fl_content)).startsWith("广告\n"));
        TestSupport.idleUntil(() -> "点击跳过4s".equals(skip.getText().toString()));
        TestSupport.idleUntil(ad::isFinishing);
        assertEquals("点击跳过1s", skip.getText().toString());
        // The feed ad reports show, and the countdown running out is reported as skip.
        assertEquals(List.of("show", "skip"), events);
    }
}
