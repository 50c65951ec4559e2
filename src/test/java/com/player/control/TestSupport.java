package com.player.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.player.control.ui.activity.MainActivity;
import com.player.control.utils.UserManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared steps of the tests: start the app as Android would, run the main thread until something
 * has happened, follow started activities, read toasts and what the screen shows.
 */
public final class TestSupport {

    /** Starts the manifest's launcher activity (the application is already created from it). */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The package manager's launch intent names the manifest's launcher activity.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Forgets what UserManager stored: blankj SPUtils keeps its SharedPreferences in a static map,
     * so without this the values of an earlier test (in any class) are still there.
     */
    public static void clearPrefs() {
        // true commits at once rather than applying later, so the very next read sees the values
        // gone.
        SPUtils.getInstance().clear(true);
    }

    /** A logged-in, consented user's launch: the splash goes on to MainActivity after 500 ms. */
    public static MainActivity startMain() throws Exception {
        UserManager.setLogin(true);
        UserManager.setPrivacyPolicy(true);
        Activity splash = launch();
        // Advances the looper's clock by the splash's 500 ms delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return next(splash, MainActivity.class);
    }

    /** Runs the main looper (and lets background threads work) until done holds, for 10 s at most. */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time: background threads run in real time while the looper's
        // clock stands still.
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Gives background threads time to post their results before the next idle.
            Thread.sleep(20);
        }
    }

    /** Creates and shows the activity that from started, checking its class. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // If nothing was started, the intent is null and this line throws a NullPointerException.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Builds the screen that the app's getInstance(caller, ...) starts from a plain activity. */
    public static <T extends Activity> ActivityController<T> open(Class<T> type, Consumer<Activity> getInstance) {
        // A plain Activity stands in for the caller, so only the started intent is checked.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        getInstance.accept(caller);
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Text of the latest toast, after the main thread has shown it. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        String text = ShadowToast.getTextOfLatestToast();
        // A toast with a custom view has no text of its own, so its view's texts are read.
        if (text == null && ShadowToast.getLatestToast() != null) {
            text = texts(ShadowToast.getLatestToast().getView()).trim();
        }
        return text;
    }

    /** Every visible text under view, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Invisible and gone views are skipped together with their whole subtree.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped, so the output has no blank lines.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Prints the texts of the activity and its showing dialogs and saves them drawn as target/NAME.png. */
    public static void printScreen(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        // The decor must already be laid out: a width or height of 0 makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        decor.draw(canvas);
        System.out.println(texts(decor));
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View window = dialog.getWindow().getDecorView();
                // save and restore keep one dialog's translation from shifting the next.
                canvas.save();
                // Centres the dialog on the activity: a 1080 px wide decor and an 800 px dialog
                // give an offset of 140 px.
                canvas.translate((decor.getWidth() - window.getWidth()) / 2f, (decor.getHeight() - window.getHeight()) / 2f);
                window.draw(canvas);
                canvas.restore();
                System.out.println(texts(window));
            }
        }
        try (FileOutputStream out = new FileOutputStream(new File("target", name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
