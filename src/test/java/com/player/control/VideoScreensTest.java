/*
 * Tests the category list, the title details, the search screen and GlideUtil.loadGif in
 * Robolectric, mostly against a StubApi server started by each test and stopped by stopApi, which
 * also clears prefs. Each test acts as a user would (performClick, setText, lifecycle calls on the
 * controller). It then polls with TestSupport.idleUntil, or with framesUntil where layout frames
 * must pass, before asserting on shown text, visibility, adapter counts and started intents. The
 * tests that pass {"jump_way": 0} or {"jump_way": 1} to StubApi.start check how the details and
 * search screens change with that setting.
 */
package com.player.control;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.player.control.dialog.TipDialog;
import com.player.control.enumclass.SearchEnginesEnum;
import com.player.control.ui.activity.SearchActivity;
import com.player.control.ui.activity.VideoClassActivity;
import com.player.control.ui.activity.VideoDetailsActivity;
import com.player.control.ui.activity.WebXViewActivity;
import com.player.control.utils.GlideUtil;
import com.player.control.utils.UserManager;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Category list, details and search, against the stub API server.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoScreensTest {
    /**
     * Stays null in tests that need no server, such as the GIF test, hence the null check in
     * stopApi.
     */
    private StubApi api;

    @After
    public void stopApi() {
        if (api != null) api.stop();
        TestSupport.clearPrefs();
    }

    /** The tv category's first title opened from its list, as a user taps it. */
    private static VideoDetailsActivity firstTvDetails() throws Exception {
        // The list is opened through getInstance as a caller would open it. The wait is on
        // laid-out child views, not the adapter count, because performClick needs a real row view.
        VideoClassActivity list = TestSupport.open(VideoClassActivity.class, c -> VideoClassActivity.getInstance(c, "tv")).get();
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        framesUntil(() -> rv.getChildCount() == 6);
        rv.getChildAt(0).performClick();
        return TestSupport.next(list, VideoDetailsActivity.class);
    }

    /** Like TestSupport.idleUntil, but lets time pass too, for layout frames and animations. */
    private static void framesUntil(BooleanSupplier done) throws InterruptedException {
        TestSupport.idleUntil(() -> {
            // Each poll moves the main looper's clock 100 ms ahead, so delayed posts such as frame
            // callbacks and animation steps run; plain idling would only run what is already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    @Test
    public void categoryPagesLoadsMoreStopsOnEmptyPageAndRefreshes() throws Exception {
        api = StubApi.start();
        VideoClassActivity screen = TestSupport.open(VideoClassActivity.class, c -> VideoClassActivity.getInstance(c, "tv")).get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        SmartRefreshLayout layout = screen.findViewById(R.id.refreshLayout);
        // The first page from the server holds 6 titles.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 6);
        assertTrue(TestSupport.texts(list).contains("青梧巷"));

        // autoLoadMore returns true when it starts a load; the second page adds 2 titles, giving
        // 8.
        assertTrue(layout.autoLoadMore());
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 8);
        // The layout has to settle back at RefreshState.None after the finish animation before
        // another autoLoadMore can start a load, so time is let pass until it does.
        framesUntil(() -> layout.getState() == RefreshState.None);
        assertTrue(layout.autoLoadMore());
        // The third page is empty, and the footer then shows its no-more-data text.
        TestSupport.idleUntil(() -> TestSupport.texts(layout).contains("No More Data"));
        framesUntil(() -> layout.getState() == RefreshState.None);
        assertEquals(8, list.getAdapter().getItemCount());
        // Once no more data is set, autoLoadMore refuses to start, so the count stays at 8.
        assertFalse("an empty page ends loading", layout.autoLoadMore());

        assertTrue(layout.autoRefresh());
        // A refresh reloads from the first page and replaces the 8 items with 6.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 6);
    }

    @Test
    public void aListAnsweredBeforeTheScreenIsShownAppearsWhenItIs() throws Exception {
        api = StubApi.start();
        // The call runs on the calling thread, so its answer waits while the screen is only created.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
            VideoClassActivity.getInstance(caller, "tv");
            ActivityController<VideoClassActivity> controller =
                    Robolectric.buildActivity(VideoClassActivity.class, shadowOf(caller).getNextStartedActivity()).create();
            // Here the answer is delivered while the screen is only created; the count of 6 after
            // start and resume shows it was kept and displayed once the screen was shown.
            shadowOf(Looper.getMainLooper()).idle();
            controller.start().resume();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(6, ((RecyclerView) controller.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        } finally {
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void gifHelperPlaysTheAnimation() throws Exception {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        ImageView image = new ImageView(screen);
        // The 10×10 layout params give the ImageView a size; Glide's view targets wait for a
        // non-zero size before they load.
        screen.setContentView(image, new ViewGroup.LayoutParams(10, 10));
        GlideUtil.loadGif(screen, new File(getClass().getResource("/two_frames.gif").toURI()), image);
        TestSupport.idleUntil(() -> image.getDrawable() != null);
        assertTrue(image.getDrawable() instanceof GifDrawable);
        // Two frames show that the file was decoded as an animated GIF rather than as a still
        // image.
        assertEquals(2, ((GifDrawable) image.getDrawable()).getFrameCount());
    }

    @Test
    public void detailsShowTheTitleAndTheEntryOpensTheSearch() throws Exception {
        api = StubApi.start();
        VideoDetailsActivity details = firstTvDetails();
        ImageView cover = details.findViewById(R.id.iv_album);
        // The cover is set only after the details have loaded, so it serves as the sign that the
        // text below is in place.
        TestSupport.idleUntil(() -> cover.getDrawable() != null);
        String shown = TestSupport.texts(details.getWindow().getDecorView());
        // TestSupport.texts gives the shown texts in view order, one per line: title, year, genre,
        // score.
        assertTrue(shown, shown.contains("青梧巷\n2020\n剧情\n8.8\n"));
        assertTrue(shown, shown.contains("老城青梧巷里五户人家二十年的悲欢离合。"));
        assertTrue(shown, shown.contains("导演：\n孟春来\n编剧：\n孟春来 / 夏禾\n主演：\n秦远 / 苏南星 / 梁雨\n"
                + "地区：\n中国大陆\n语言：\n汉语普通话\n又名：\nWutong Lane\n"));
        // The score of 8.8 out of 10 is shown on five stars as 8.8 / 2 = 4.4; the 0.25 tolerance
        // allows for the bar's step size.
        assertEquals(4.4f, ((RatingBar) details.findViewById(R.id.ratingbar)).getRating(), 0.25f);

        View into = details.findViewById(R.id.tv_into);
        // The entry becomes visible only once the server's settings have arrived, so the test
        // waits for it before clicking.
        TestSupport.idleUntil(() -> into.getVisibility() == View.VISIBLE);
        into.performClick();
        Intent web = shadowOf(details).getNextStartedActivity();
        assertEquals(WebXViewActivity.class.getName(), web.getComponent().getClassName());
        // The url extra holds the search text, the title plus " 在线观看", not an address.
        assertEquals("青梧巷 在线观看", web.getStringExtra("url"));
    }

    @Test
    public void jumpWayZeroHidesTheEntryAndShowsOnlyTheSearchTip() throws Exception {
        api = StubApi.start("{\"jump_way\": 0}");
        View into = firstTvDetails().findViewById(R.id.tv_into);
        TestSupport.idleUntil(() -> into.getVisibility() == View.GONE);

        // A saved history entry makes the check stronger: even with history present, the whole
        // window shows only the tip.
        UserManager.setSearchHistoryList("青梧巷");
        SearchActivity search = TestSupport.open(SearchActivity.class, SearchActivity::getInstance).get();
        TestSupport.idleUntil(() -> search.findViewById(R.id.lin_search).getVisibility() == View.GONE);
        assertEquals("暂不支持搜索\n", TestSupport.texts(search.getWindow().getDecorView()));
    }

    @Test
    public void searchSavesHistoryOpensInAppBrowserAndClearsAfterAsking() throws Exception {
        api = StubApi.start();
        ActivityController<SearchActivity> controller = TestSupport.open(SearchActivity.class, SearchActivity::getInstance);
        SearchActivity search = controller.get();
        View button = search.findViewById(R.id.tv_search);
        EditText field = search.findViewById(R.id.et_search);
        // tv_tip going GONE is the sign that the settings have arrived and searching is allowed.
        TestSupport.idleUntil(() -> search.findViewById(R.id.tv_tip).getVisibility() == View.GONE);
        button.performClick();
        // An empty field only toasts, and the later assertions show that no browser was started
        // for it.
        assertEquals("请输入搜索网址/影片", TestSupport.toast());

        field.setText("雾港来信");
        button.performClick();
        assertEquals("雾港来信 在线观看", shadowOf(search).getNextStartedActivity().getStringExtra("url"));
        // The history list is expected only after the screen comes back, as it would after
        // returning from the browser, so the controller is taken through stop and restart.
        controller.pause().stop().restart().start().resume();
        View history = search.findViewById(R.id.frame_layout_search);
        RecyclerView list = search.findViewById(R.id.recyclerView);
        framesUntil(() -> list.getChildCount() == 1);
        assertEquals(View.VISIBLE, history.getVisibility());
        // Emptying the field first proves that the next search takes its text from the tapped
        // history row, not from the field.
        field.setText("");
        list.getChildAt(0).performClick();
        assertEquals("雾港来信 在线观看", shadowOf(search).getNextStartedActivity().getStringExtra("url"));

        search.findViewById(R.id.iv_deleted).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof TipDialog && dialog.isShowing());
        assertTrue(TestSupport.texts(dialog.getWindow().getDecorView()).contains("确定清空搜索历史吗？"));
        // The history is still there while the dialog is open; only the confirm button clears it.
        assertEquals(Collections.singletonList("雾港来信"), UserManager.getSearchHistoryList());
        dialog.findViewById(R.id.tv_config).performClick();
        assertTrue(UserManager.getSearchHistoryList().isEmpty());
        // Clearing the last entry also hides the whole history block.
        assertEquals(View.GONE, history.getVisibility());
    }

    @Test
    public void searchWithJumpWayOneOpensTheOutsideBrowser() throws Exception {
        api = StubApi.start("{\"jump_way\": 1}");
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Robolectric's package manager has no activity for https VIEW intents, so a browser
        // activity with a matching filter is registered first.
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        pm.addIntentFilterForActivity(browser, filter);

        SearchActivity search = TestSupport.open(SearchActivity.class, SearchActivity::getInstance).get();
        TestSupport.idleUntil(() -> search.findViewById(R.id.tv_tip).getVisibility() == View.GONE);
        ((EditText) search.findViewById(R.id.et_search)).setText("雾港来信");
        search.findViewById(R.id.tv_search).performClick();
        Intent chooser = shadowOf(search).getNextStartedActivity();
        // With jump_way 1 the app starts a chooser wrapping the VIEW intent, not the in-app
        // browser.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent view = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        // The expected address is the search engine's domain, the encoded query and the engine's
        // resource suffix joined; the spaces and Chinese characters come out percent-encoded.
        assertEquals(Uri.parse(SearchEnginesEnum.TOU_TIAO.getDomain() + Uri.encode("雾港来信 在线观看")
                + SearchEnginesEnum.TOU_TIAO.getResource()), view.getData());
    }
}
