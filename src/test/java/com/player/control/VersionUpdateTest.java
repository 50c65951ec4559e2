/*
 * Drives MainActivity's start-up version check against StubApi servers and inspects the dialog it
 * adds under the tag "UpdateFragment". An optional newer version must give a cancelable dialog
 * with the notes and a cancel button. Pressing 立即更新 must download the link into the app's files
 * and then start an install intent. A forced version must give a dialog with no way out, and an
 * answer with the app's own version must give neither a dialog nor a toast. Each test polls with
 * TestSupport.idleUntil because the check answers asynchronously, and stops its servers in
 * finally.
 */
package com.player.control;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;

import com.player.control.ui.activity.MainActivity;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Map;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * MainActivity's start-up version check offers a newer version (notes, download, install),
 * a forced one can't be dismissed, the same version offers nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class VersionUpdateTest {

    /**
     * Running the same method both before and after each test means every test starts with empty
     * prefs and leaves none behind, so a stored value cannot carry into the next test.
     */
    @Before
    @After
    public void clearPrefs() {
        TestSupport.clearPrefs();
    }

    /**
     * Gives null until the activity has added the dialog, which is why callers first poll until it
     * is non-null.
     */
    private static DialogFragment update(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("UpdateFragment");
    }

    /**
     * A depth-first search of the view tree for the first Button whose text equals text exactly;
     * it returns null when none matches, which the tests use to assert that a button is absent.
     */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
            return (Button) view;
        }
        // The instanceof test sits in the loop condition, so a leaf view runs no iterations and
        // the casts are never reached for it.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            Button found = button(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void newerVersionDownloadsAndOffersInstall() throws Exception {
        // FileProvider keeps a static map from authority to resolved root paths. Emptying it makes
        // the install URI resolve against this test's files directory, not roots cached by an
        // earlier test in the same JVM.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        // The first server serves the download (any /covers/*.png), the second answers the API.
        StubApi files = StubApi.start();
        // The API answers version 2, force 0, with a link to the files server, so the app sees an
        // optional update it can really download.
        StubApi api = StubApi.start("{\"version\": {\"v\": 2, \"link\": \"" + files.url()
                + "covers/app.png\", \"content\": \"修复 若干 问题\", \"force\": 0}}");
        try {
            MainActivity main = TestSupport.startMain();
            TestSupport.idleUntil(() -> update(main) != null);
            DialogFragment dialog = update(main);
            assertTrue(dialog.isCancelable());
            // The three space-separated words of content are expected on separate lines of the
            // dialog's text.
            assertTrue(TestSupport.texts(dialog.getView()).contains("修复\n若干\n问题"));
            assertTrue(button(dialog.getView(), "取消") != null);

            button(dialog.getView(), "立即更新").performClick();
            // The install intent is only started once the download has been written, so the test
            // waits for it rather than checking right after the click.
            TestSupport.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
            Intent install = shadowOf(main).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            File apk = new File(main.getFilesDir(), "apk/downApk/DouTang.apk");
            assertTrue(apk.length() > 0);
            // Equal lengths show that the whole served file, not just part of it, ended up in
            // apk/downApk/DouTang.apk.
            assertEquals(apk.length(), new File("stubs/cover.png").length());
        } finally {
            api.stop();
            files.stop();
        }
    }

    @Test
    public void forcedUpdateStaysAndSameVersionOffersNothing() throws Exception {
        // force 1 with an unreachable link: only the dialog's shape is checked, and it is never
        // clicked.
        StubApi api = StubApi.start("{\"version\": {\"v\": 2, \"link\": \"http://127.0.0.1/app.apk\", \"content\": \"必须 更新\", \"force\": 1}}");
        try {
            MainActivity main = TestSupport.startMain();
            TestSupport.idleUntil(() -> update(main) != null);
            DialogFragment dialog = update(main);
            assertFalse(dialog.isCancelable());
            assertNull(button(dialog.getView(), "取消"));
        } finally {
            api.stop();
        }

        // Version 1 is the app's own: the check comes back and offers nothing, link or not.
        api = StubApi.start("{\"version\": {\"v\": 1, \"link\": \"http://127.0.0.1/app.apk\", \"content\": \"旧\", \"force\": 0}}");
        try {
            MainActivity main = TestSupport.startMain();
            // With no dialog to wait for, the model's checkVersionLiveData is the only sign that
            // the check has answered.
            ApiViewModel model = LViewModelProviders.of(main, ApiViewModel.class);
            TestSupport.idleUntil(() -> model.checkVersionLiveData.getValue() != null);
            // One more idle lets anything posted in reply to the answer run; without it the two
            // null assertions could pass before a dialog or toast had a chance to appear.
            shadowOf(getMainLooper()).idle();
            assertNull(update(main));
            assertNull(TestSupport.toast());
        } finally {
            api.stop();
        }
    }
}
