/*
 * Drives the home tab of a logged-in MainActivity under Robolectric, with a StubApi server started
 * in each test and stopped in its finally block. One test checks the banner pager and the two
 * summary sections, checks the screens their controls start, then pulls to refresh and checks that
 * the sections are rebuilt. The other walks the local-icon popup to the link player and to a
 * picked video. Both use MainScreenTest's item, click, fragments and viewModel helpers along with
 * TestSupport, and both rely on prefs being cleared before and after each test.
 */
package com.player.control;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.player.control.entity.VideoClassEntity;
import com.player.control.entity.VideoEntity;
import com.player.control.ui.activity.MainActivity;
import com.player.control.ui.activity.SearchActivity;
import com.player.control.ui.activity.UrlPlayActivity;
import com.player.control.ui.activity.VideoClassActivity;
import com.player.control.ui.activity.VideoDetailsActivity;
import com.player.control.ui.fragment.TabHomeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static com.player.control.MainScreenTest.click;
import static com.player.control.MainScreenTest.item;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab: banners, the US-TV and TV sections from movie/summary and what each part
 * of the tab opens.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    /** UserManager's values live in a static SPUtils map: none may reach another test. */
    @Before
    @After
    public void clearPrefs() {
        TestSupport.clearPrefs();
    }

    /** Title and column count of the section at position, and its first title's view. */
    private static View section(RecyclerView list, int position, String title) {
        // item lays the outer list out at 1080 by 20000 first, so the holder at position exists
        // even when it would lie below a real screen.
        View section = item(list, position);
        assertEquals(title, ((TextView) section.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView grid = section.findViewById(R.id.recyclerView);
        // A section is expected to be a 3-column grid holding exactly 8 entries, and item(grid, 0)
        // then lays out that inner grid as well before taking its first cell.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        assertEquals(8, grid.getAdapter().getItemCount());
        return item(grid, 0);
    }

    @Test
    public void sectionsInOrderOpenTheirScreensAndRefreshReplacesThem() throws Exception {
        StubApi api = StubApi.start();
        try {
            MainActivity main = TestSupport.startMain();
            TabHomeFragment home = MainScreenTest.fragments(main, TabHomeFragment.class).get(0);
            // The banner's first child is taken as its ViewPager, and 3 pages are expected from
            // the banner data.
            assertEquals(3, ((ViewPager) home.binding.banner.getChildAt(0)).getAdapter().getCount());
            RecyclerView list = home.binding.recyclerView;
            // Sections arrive asynchronously, so the main looper runs until both are bound, for 10
            // s at most.
            TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
            // Order matters here: position 0 must be the section titled 美剧 and position 1 the one
            // titled 电视剧, each with its own first entry.
            View usTv = section(list, 0, "美剧");
            assertEquals("灰石瀑布", ((TextView) usTv.findViewById(R.id.tv_name)).getText().toString());
            View tv = section(list, 1, "电视剧");
            assertEquals("青梧巷", ((TextView) tv.findViewById(R.id.tv_name)).getText().toString());

            // next() takes the next started intent and asserts its class, so these two clicks are
            // checked in turn, each against the intent it caused.
            click(item(list, 0).findViewById(R.id.tv_into));
            assertEquals("ustv", TestSupport.next(main, VideoClassActivity.class).getIntent().getStringExtra("type"));
            click(item(list, 1).findViewById(R.id.tv_into));
            assertEquals("tv", TestSupport.next(main, VideoClassActivity.class).getIntent().getStringExtra("type"));
            // tv is still the first cell of the second section laid out earlier, and clicking it
            // passes that entry as the Serializable videoEntity extra.
            click(tv);
            VideoDetailsActivity details = TestSupport.next(main, VideoDetailsActivity.class);
            assertEquals("青梧巷", ((VideoEntity) details.getIntent().getSerializableExtra("videoEntity")).getTitle());
            click(home.binding.tvSearch);
            TestSupport.next(main, SearchActivity.class);

            // The current value is kept so that the wait below ends only when refresh posts a new
            // object, even if its content is equal.
            VideoClassEntity before = MainScreenTest.viewModel(home).movieSummaryLiveData.getValue();
            home.binding.refreshLayout.autoRefresh();
            // Two seconds of simulated main-looper time let the refresh layout's delayed steps run
            // before the test waits on the new summary.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            TestSupport.idleUntil(() -> MainScreenTest.viewModel(home).movieSummaryLiveData.getValue() != before);
            // The adapter still holds exactly 2 sections after refresh, so the new data replaced
            // the old instead of being appended to it.
            assertEquals(2, list.getAdapter().getItemCount());
            section(list, 0, "美剧");
            section(list, 1, "电视剧");
        } finally {
            api.stop();
        }
    }

    @Test
    public void localIconPopupPlaysAPickedVideoOrOpensTheLinkPlayer() throws Exception {
        StubApi api = StubApi.start();
        try {
            MainActivity main = TestSupport.startMain();
            TabHomeFragment home = MainScreenTest.fragments(main, TabHomeFragment.class).get(0);
            click(home.binding.ivLocal);
            // Robolectric keeps the most recently shown PopupWindow, which is how the test reaches
            // the popup that ivLocal opened.
            PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue(popup.isShowing());
            click(popup.getContentView().findViewById(R.id.lin_url));
            TestSupport.next(main, UrlPlayActivity.class);

            // The icon is clicked again so that getLatestPopupWindow returns a newly shown popup
            // for the second choice.
            click(home.binding.ivLocal);
            click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lin_local));
            Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
            assertEquals("video/*", pick.getType());
            Uri video = Uri.parse("content://media/external/video/media/7");
            // Feeding back RESULT_OK with a content Uri runs the activity's result handling, and
            // idling lets it start the player.
            shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(video));
            shadowOf(Looper.getMainLooper()).idle();
            Intent play = shadowOf(main).getNextStartedActivity();
            assertNotNull(play);
            assertEquals(Intent.ACTION_VIEW, play.getAction());
            assertEquals("video/*", play.getType());
            assertEquals(video, play.getData());
        } finally {
            api.stop();
        }
    }
}
