/*
 * Hosts three category pages in a ViewPager under a MagicIndicator tab strip. mTitleDataList and
 * mFragmentDataList are parallel lists: index i holds the label and the page for one type, so they
 * must change together. initView builds the navigator from the titles, sets the pager adapter on
 * the child fragment manager, then binds the two so that swiping and tapping stay in sync. This
 * screen has no view model and no listeners.
 */
package com.player.control.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;

import com.player.control.R;
import com.player.control.base.LazyBaseFragment;
import com.player.control.databinding.FragmentTabClassBinding;
import com.player.control.ui.adapter.MagicIndicatorViewPagerAdapter;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * @Desc: 分类 fragment
 */
public class TabClassFragment extends LazyBaseFragment<FragmentTabClassBinding> {

    /**
     * Tab labels; getCount reads this list's size, so it must match the number of pages.
     */
    private final ArrayList<String> mTitleDataList = new ArrayList<String>() {{
        add("电影");
        add("电视剧");
        add("美剧");
    }};
    /**
     * Created when this fragment is constructed, one ClassDetailsFragment per type, in the same
     * order as the titles.
     */
    private final ArrayList<Fragment> mFragmentDataList = new ArrayList<Fragment>() {{
        add(ClassDetailsFragment.newInstance("movie"));
        add(ClassDetailsFragment.newInstance("tv"));
        add(ClassDetailsFragment.newInstance("ustv"));
    }};

    public static TabClassFragment newInstance() {
        TabClassFragment fragment = new TabClassFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView() {
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
                simplePagerTitleView.setNormalColor(Color.GRAY);
                simplePagerTitleView.setSelectedColor(Color.BLACK);
                simplePagerTitleView.setText(mTitleDataList.get(index));
                // Tapping a title moves the pager to that title's index, the position the
                // navigator asked for.
                simplePagerTitleView.setOnClickListener(view -> binding.viewPager.setCurrentItem(index));
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Wrap-content mode sizes the underline to the title text rather than the whole
                // tab width.
                indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
                return indicator;
            }
        });
        binding.magicIndicator.setNavigator(commonNavigator);
        // The child fragment manager is used because the pages are nested inside this fragment.
        binding.viewPager.setAdapter(new MagicIndicatorViewPagerAdapter(getChildFragmentManager(), mFragmentDataList));
        // Makes the indicator follow the pager's scrolling and page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager);
    }

    @Override
    protected int getTopTitle() {
        // Hands the tab strip's view id to the base class.
        return R.id.magic_indicator;
    }

    @Override
    protected ViewModel initViewModel() {
        // Returns null because this screen loads nothing itself.
        return null;
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected void initListener() {

    }
}
