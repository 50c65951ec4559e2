/*
 * Drives the account screens under Robolectric against a stub API started before and stopped after
 * each test, each flow beginning at the login form that loginForm reaches by logging out. The
 * helpers click a view and then run the main looper's pending work, so each assertion sees what
 * the click caused; UserManager's stored values are read back to check what a flow saved.
 */
package com.player.control;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;


import com.player.control.dialog.TipDialog;
import com.player.control.ui.activity.FindAccountActivity;
import com.player.control.ui.activity.MainActivity;
import com.player.control.ui.activity.RegisterAccountActivity;
import com.player.control.ui.activity.SplashActivity;
import com.player.control.utils.UserManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Register, log in (after a logout from the me tab), find password, and
 * registering with no network.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    private StubApi api;

    @Before
    public void setUp() throws Exception {
        // Clears stored preferences first so a value saved by an earlier test cannot change the
        // flow.
        TestSupport.clearPrefs();
        api = StubApi.start();
    }

    @After
    public void tearDown() {
        // Reset after each test so its value does not carry into the next one.
        UserManager.setLoginOutEvent(false);
        api.stop();
    }

    @Test
    public void registerChecksInOrderThenStoresAndCloses() throws Exception {
        Activity register = open(loginForm(), R.id.tv_register, RegisterAccountActivity.class);
        // Each row is account, password, confirmation and expected toast; the rows check, in
        // order, an empty account, a 5-character password below the 6 minimum, a mismatched
        // confirmation and a valid registration.
        String[][] cases = {{"", "", "", "请输入账号"}, {"user01", "12345", "12345", "密码长度必须大于等于6"},
                {"user01", "123456", "654321", "两次输入密码不一致"}, {"user01", "123456", "123456", "注册成功，请去登录"}};
        for (String[] c : cases) {
            // The screen must stay open after every rejected attempt; only the last row may close
            // it.
            assertFalse(register.isFinishing());
            fill(register, c[0], c[1], c[2]);
            click(register, R.id.tv_login);
            assertEquals(c[3], TestSupport.toast());
        }
        assertEquals("user01", UserManager.getAccount());
        assertEquals("123456", UserManager.getPwd());
        assertTrue(register.isFinishing());
    }

    @Test
    public void logInNeedsTheTickAndTheRegisteredPassword() throws Exception {
        SplashActivity form = loginForm();
        Activity register = open(form, R.id.tv_register, RegisterAccountActivity.class);
        fill(register, "user01", "123456", "123456");
        click(register, R.id.tv_login);
        // null skips the confirmation field; logging in needs only account and password.
        fill(form, "user01", "123456", null);
        click(form, R.id.tv_login);
        // Without ticking iv_state the privacy-policy toast comes first, even with correct
        // credentials.
        assertEquals("请先阅读并同意隐私政策", TestSupport.toast());
        click(form, R.id.iv_state);
        fill(form, "user01", "654321", null);
        click(form, R.id.tv_login);
        // A password differing from the registered one gets the mismatch toast.
        assertEquals("账号与密码不匹配，请重新输入", TestSupport.toast());
        fill(form, "user01", "123456", null);
        click(form, R.id.tv_login);
        // The right password with the tick opens MainActivity and closes the form.
        TestSupport.next(form, MainActivity.class);
        assertTrue(form.isFinishing());
    }

    @Test
    public void guestLogsInAndACancelledAccountOnlyGetsTheNotice() throws Exception {
        SplashActivity form = loginForm();
        click(form, R.id.iv_state);
        // Guest login needs only the tick, with no account filled in.
        click(form, R.id.tv_login_tourist);
        MainActivity main = TestSupport.next(form, MainActivity.class);
        click(main, R.id.rb_tab_me);
        click(main, R.id.rl_cancellation);
        // Confirming the cancellation dialog marks the account cancelled and returns to the login
        // form.
        confirm();
        assertTrue(UserManager.isCancellation());
        form = TestSupport.next(main, SplashActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.root_layout).getVisibility());
        click(form, R.id.iv_state);
        // After cancellation a login with filled credentials only shows the notice dialog and
        // starts no activity.
        fill(form, "user01", "123456", null);
        click(form, R.id.tv_login);
        AlertDialog notice = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("您已注销本产品，感谢您的使用！", shadowOf(notice).getMessage().toString());
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void findPasswordStoresTheNewPasswordWhichLogsIn() throws Exception {
        SplashActivity form = loginForm();
        Activity find = open(form, R.id.tv_find_account, FindAccountActivity.class);
        // No registration comes first here: the account and new password alone are stored.
        fill(find, "user01", "abcdef", null);
        click(find, R.id.tv_login);
        assertEquals("abcdef", UserManager.getPwd());
        assertTrue(find.isFinishing());
        click(form, R.id.iv_state);
        // The stored new password is accepted by the login form.
        fill(form, "user01", "abcdef", null);
        click(form, R.id.tv_login);
        TestSupport.next(form, MainActivity.class);
    }

    @Test
    public void noNetworkRegisterOffersTheSettingsAndStoresNothing() throws Exception {
        Activity register = open(loginForm(), R.id.tv_register, RegisterAccountActivity.class);
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Marks every network the shadow ConnectivityManager reports as disconnected, so any check
        // against it sees no connected network.
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            shadowOf(info).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
        }
        fill(register, "user01", "123456", "123456");
        click(register, R.id.tv_login);
        TipDialog tip = (TipDialog) ShadowDialog.getLatestDialog();
        assertTrue(tip.isShowing());
        // The TipDialog asks whether to open network settings instead of registering.
        assertEquals("当前网络不可用是否前往设置？", ((TextView) tip.findViewById(R.id.tv_title)).getText().toString());
        // getAccount still returns the empty string the cleared preferences give, so nothing was
        // saved.
        assertEquals("", UserManager.getAccount());
        assertFalse(register.isFinishing());
    }

    /** The login form as the app shows it: first launch, agree, then log out from the me tab. */
    private static SplashActivity loginForm() throws Exception {
        Activity splash = TestSupport.launch();
        // tv_config on the privacy dialog agrees to the policy.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_config).performClick();
        // Advances the main looper's clock 500 ms so tasks posted with a delay up to then run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        MainActivity main = TestSupport.next(splash, MainActivity.class);
        click(main, R.id.rb_tab_me);
        // rl_account logs out once confirmed, finishing MainActivity and reopening SplashActivity
        // with its form visible.
        click(main, R.id.rl_account);
        confirm();
        assertTrue(main.isFinishing());
        SplashActivity form = TestSupport.next(main, SplashActivity.class);
        assertEquals(View.VISIBLE, form.findViewById(R.id.root_layout).getVisibility());
        return form;
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        click(from, id);
        return TestSupport.next(from, type);
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Runs the work the click posted to the main looper before the caller asserts.
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Presses the positive button of the newest AlertDialog, then drains the looper.
     */
    private static void confirm() {
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** Types into the account form; a null field is left as it is. */
    private static void fill(Activity activity, String account, String pwd, String pwdNew) {
        int[] ids = {R.id.et_account, R.id.et_pwd, R.id.et_pwd_new};
        String[] values = {account, pwd, pwdNew};
        for (int i = 0; i < 3; i++) {
            // Skipping also avoids findViewById, so a form without one of the three views still
            // works.
            if (values[i] != null) {
                ((TextView) activity.findViewById(ids[i])).setText(values[i]);
            }
        }
    }
}
