/*
 * Tests MainActivity's bottom tabs, back press, version check, class tab, me tab and channel list
 * under Robolectric, each test with its own StubApi server. Its static helpers are shared with
 * HomeTabTest. fragments filters the fragment manager's list by type. viewModel fetches the
 * ApiViewModel held in a fragment's store. item lays a RecyclerView out so that a holder exists at
 * a position. click performs a click and then drains the main looper. Prefs are cleared around
 * every test, and each test logs in through TestSupport.startMain.
 */
package com.player.control;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.player.control.ui.activity.MainActivity;
import com.player.control.ui.activity.WebViewActivity;
import com.player.control.ui.activity.WebXViewActivity;
import com.player.control.ui.fragment.ClassDetailsFragment;
import com.player.control.ui.fragment.TabChannelFragment;
import com.player.control.ui.fragment.TabClassFragment;
import com.player.control.ui.fragment.TabHomeFragment;
import com.player.control.ui.fragment.TabMeFragment;
import com.player.control.utils.UserManager;
import com.player.control.viewmodel.ApiViewModel;
import com.ycbjie.ycupdatelib.UpdateFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen and its class, me and channel tabs, for a logged-in user
 * with consent, against the stub API.
 */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    /** UserManager's values live in a static SPUtils map: none may reach another test. */
    @Before
    @After
    public void clearPrefs() {
        TestSupport.clearPrefs();
    }

    /** The activity's fragments of the type, in the order they were added. */
    static <T extends Fragment> List<T> fragments(FragmentActivity activity, Class<T> type) {
        // Only the activity manager's own fragments are searched, in the manager's order;
        // fragments held by child managers are not, and an empty list means none of the type is
        // there.
        return activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }

    /** The fragment-scoped view model the fragment works with. */
    static ApiViewModel viewModel(Fragment fragment) {
        // With the fragment as owner, this returns the instance already stored under
        // ApiViewModel's key for that fragment, and creates one with NewInstanceFactory only if
        // none is there.
        return new ViewModelProvider(fragment, new ViewModelProvider.NewInstanceFactory()).get(ApiViewModel.class);
    }

    /** Lays the list out tall enough for every item and returns the item view at position. */
    static View item(RecyclerView list, int position) {
        // Exact 1080 by 20000 pixel specs lay out every row that fits in that height, so
        // findViewHolderForAdapterPosition finds it; a row past that height gives null, and
        // itemView then throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the real view and lets the main thread act on it. */
    static void click(View view) {
        view.performClick();
        // performClick only runs the listener, and idle then runs whatever it posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tabsSwitchVersionIsCheckedAndOneBackPressOnlyToasts() throws Exception {
        StubApi api = StubApi.start();
        try {
            MainActivity main = TestSupport.startMain();
            // The wait below ends only if MainActivity keeps its version-check result in this same
            // activity-scoped instance.
            ApiViewModel vm = new ViewModelProvider(main, new ViewModelProvider.NewInstanceFactory()).get(ApiViewModel.class);
            TestSupport.idleUntil(() -> vm.checkVersionLiveData.getValue() != null);
            // The default config offers no newer version, so neither an UpdateFragment nor a toast
            // appears.
            assertTrue(fragments(main, UpdateFragment.class).isEmpty());
            assertNull(TestSupport.toast());

            Fragment home = fragments(main, TabHomeFragment.class).get(0);
            assertTrue(home.isVisible());
            // rb_tab_channel shows TabClassFragment. Tabs are shown and hidden, not replaced, so
            // the home instance is kept, as the count of 1 below confirms.
            click(main.findViewById(R.id.rb_tab_channel));
            Fragment classTab = fragments(main, TabClassFragment.class).get(0);
            assertTrue(classTab.isVisible() && home.isHidden());
            click(main.findViewById(R.id.rb_tab_me));
            Fragment me = fragments(main, TabMeFragment.class).get(0);
            assertTrue(me.isVisible() && home.isHidden() && classTab.isHidden());
            click(main.findViewById(R.id.rb_tab_home));
            assertTrue(home.isVisible() && classTab.isHidden() && me.isHidden());
            assertEquals(1, fragments(main, TabHomeFragment.class).size());

            // A single back press only shows the press-again toast and leaves the activity
            // running.
            main.onBackPressed();
            assertEquals("再按一次退出程序", TestSupport.toast());
            assertFalse(main.isFinishing());
        } finally {
            api.stop();
        }
    }

    @Test
    public void classTabTitlesSelectPagesThatListTheirType() throws Exception {
        StubApi api = StubApi.start();
        try {
            MainActivity main = TestSupport.startMain();
            click(main.findViewById(R.id.rb_tab_channel));
            TabClassFragment tab = fragments(main, TabClassFragment.class).get(0);
            // texts puts each visible title on its own line ending in a newline, so this pins the
            // order 电影, 电视剧, 美剧 as well.
            assertEquals("电影\n电视剧\n美剧\n", TestSupport.texts(tab.binding.magicIndicator));
            // The title container sits two levels down inside the indicator, and its child i is
            // the title for page i.
            ViewGroup titles = (ViewGroup) ((ViewGroup) tab.binding.magicIndicator.getChildAt(0)).getChildAt(0);
            ViewPager pager = tab.binding.viewPager;
            String[] first = {"雾港来信", "青梧巷", "灰石瀑布"};
            // Titles are clicked from last to first, so that the first click moves the pager away
            // from page 0, where it starts.
            for (int i : new int[]{2, 1, 0}) {
                click(titles.getChildAt(i));
                assertEquals(i, pager.getCurrentItem());
                for (int t = 0; t < 3; t++) {
                    // Only the selected title is black; the other two are gray.
                    assertEquals(t == i ? Color.BLACK : Color.GRAY, ((TextView) titles.getChildAt(t)).getCurrentTextColor());
                }
                // The page's list must reach 6 entries within 10 s, and first[i] is the first name
                // expected on page i, so page 2 starts with 灰石瀑布.
                ClassDetailsFragment page = (ClassDetailsFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(i);
                TestSupport.idleUntil(() -> page.binding.recyclerView.getAdapter().getItemCount() == 6);
                assertEquals(first[i], ((TextView) item(page.binding.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
            }
        } finally {
            api.stop();
        }
    }

    @Test
    public void meTabShowsGuestThenUserOpensPrivacyAndFindsNoNewerVersion() throws Exception {
        StubApi api = StubApi.start();
        try {
            MainActivity main = TestSupport.startMain();
            click(main.findViewById(R.id.rb_tab_me));
            TabMeFragment me = fragments(main, TabMeFragment.class).get(0);
            // Before any account is set, the tab shows the version label and the guest name, which
            // is 游客 followed by UserManager's random value.
            assertEquals("v 1.0", me.binding.tvVersion.getText().toString());
            assertEquals("游客" + UserManager.getRandom(), me.binding.tvName.getText().toString());

            // The privacy row starts WebViewActivity with its title and the bundled
            // local_privacy.html asset as extras.
            click(me.binding.rlPrivacy);
            WebViewActivity web = TestSupport.next(main, WebViewActivity.class);
            assertEquals("隐私政策", web.getIntent().getStringExtra("title"));
            assertEquals("file:///android_asset/local_privacy.html", web.getIntent().getStringExtra("url"));

            click(me.binding.rlVersion);
            // The default config offers nothing newer, so the manual check ends in the up-to-date
            // toast and adds no dialog.
            TestSupport.idleUntil(() -> "当前是最新版本".equals(TestSupport.toast()));
            assertTrue(fragments(main, UpdateFragment.class).isEmpty());

            // After an account is stored, a second launch through startMain shows 用户 followed by
            // the account instead of the guest name.
            UserManager.setAccount("tester01");
            MainActivity again = TestSupport.startMain();
            click(again.findViewById(R.id.rb_tab_me));
            assertEquals("用户tester01", fragments(again, TabMeFragment.class).get(0).binding.tvName.getText().toString());
        } finally {
            api.stop();
        }
    }

    @Test
    public void newerVersionIsOfferedAtStartAndByTheMeTab() throws Exception {
        // The JSON overrides the version key only, with v 2, so both the start-up check and the
        // me-tab check find a newer version.
        StubApi api = StubApi.start("{\"version\": {\"v\": 2, \"link\": \"http://127.0.0.1/app.apk\", \"content\": \"修复 问题\", \"force\": 0}}");
        try {
            MainActivity main = TestSupport.startMain();
            // The start-up check adds one UpdateFragment, and the me tab's check adds a second one
            // rather than reusing it, so the new offer sits at index 1.
            TestSupport.idleUntil(() -> fragments(main, UpdateFragment.class).size() == 1);
            click(main.findViewById(R.id.rb_tab_me));
            click(fragments(main, TabMeFragment.class).get(0).binding.rlVersion);
            TestSupport.idleUntil(() -> fragments(main, UpdateFragment.class).size() == 2);
            UpdateFragment offer = fragments(main, UpdateFragment.class).get(1);
            assertTrue(offer.getDialog().isShowing());
            // The content's space must come out as a line break inside a single shown text.
            assertTrue(TestSupport.texts(offer.getView()).contains("修复\n问题"));
        } finally {
            api.stop();
        }
    }

    @Test
    public void channelListShowsFourteenChannelsAndOpensOneInApp() throws Exception {
        StubApi api = StubApi.start();
        try {
            MainActivity main = TestSupport.startMain();
            // The fragment is added directly into fl_main with commitNow, so its view and binding
            // exist before the next line runs.
            TabChannelFragment channels = TabChannelFragment.newInstance();
            main.getSupportFragmentManager().beginTransaction().add(R.id.fl_main, channels).commitNow();
            // canJumpLiveData is read from the fragment-scoped view model, and the list is checked
            // only after it holds 2.
            TestSupport.idleUntil(() -> Integer.valueOf(2).equals(viewModel(channels).canJumpLiveData.getValue()));
            RecyclerView list = channels.binding.recyclerView;
            assertEquals(14, list.getAdapter().getItemCount());
            View second = item(list, 1);
            // The second entry's visible texts must start with its name line.
            assertTrue(TestSupport.texts(second).startsWith("CCTV-2 财经\n"));
            click(second);
            // The channel opens in WebXViewActivity, with its live page passed as the url extra.
            WebXViewActivity web = TestSupport.next(main, WebXViewActivity.class);
            assertEquals("https://tv.cctv.com/live/cctv2", web.getIntent().getStringExtra("url"));
        } finally {
            api.stop();
        }
    }
}
