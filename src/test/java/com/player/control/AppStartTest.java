package com.player.control;

import android.app.Activity;
import android.app.Dialog;

import com.player.control.dialog.PrivacyPolicyDialog;
import com.player.control.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/**
 * The app's start (README: mvn test -Dtest=AppStartTest): the stub API server, then the app from
 * its manifest's launcher; prints what the screen shows and saves target/screenshot-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    /**
     * Runs both before and after, so a stored agreement never hides the dialog.
     */
    @Before
    @After
    public void clearPrefs() {
        TestSupport.clearPrefs();
    }

    @Test
    public void firstLaunchShowsPrivacyDialog() throws Exception {
        // The server is started before launch so the app's first requests have something to reach.
        StubApi api = StubApi.start();
        try {
            Activity activity = TestSupport.launch();
            // Launch follows the manifest's launcher, which must be SplashActivity.
            assertTrue(activity instanceof SplashActivity);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // With prefs cleared, a first launch must show the privacy dialog.
            assertTrue(dialog instanceof PrivacyPolicyDialog && dialog.isShowing());
            TestSupport.printScreen(activity, "screenshot-start");
        } finally {
            api.stop();
        }
    }
}
