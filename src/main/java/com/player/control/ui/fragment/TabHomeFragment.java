/*
 * Builds the home screen: a local auto-playing banner, a list of TV and US-TV entries from
 * movieSummary, a search entry and a popup for playing local or URL video. initViewModel registers
 * the summary observer; initView then starts the request and sets up the adapter and banner, and
 * refresh repeats the request. The popup is created anew on each tap and is dismissed in onDestroy
 * if it is still showing.
 */
package com.player.control.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModel;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.player.control.R;
import com.player.control.base.LazyBaseFragment;
import com.player.control.databinding.FragmentTabHomeBinding;
import com.player.control.databinding.LayoutSearchPopBinding;
import com.player.control.entity.BannerEntity;
import com.player.control.entity.VideoEntity;
import com.player.control.ui.activity.SearchActivity;
import com.player.control.ui.activity.UrlPlayActivity;
import com.player.control.ui.activity.WebViewActivity;
import com.player.control.ui.adapter.VideoEntityClassAdapter;
import com.player.control.ui.view.GlideImageLoader;
import com.player.control.utils.PictureSelectorUtils;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UpSpaceVideoListener;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * @Desc: 首页 fragment
 */
public class TabHomeFragment extends LazyBaseFragment<FragmentTabHomeBinding> {

    /**
     * Filled in initView before onShowBanner runs; the banner click listener reads it by position.
     */
    private List<BannerEntity> banner = new ArrayList<>();//轮播图
    private VideoEntityClassAdapter videoEntityClassAdapter;
    private ApiViewModel viewModel;
    /**
     * Only the most recently created popup is kept, so onDestroy can dismiss it.
     */
    private PopupWindow popupWindow;

    public static TabHomeFragment newInstance() {
        TabHomeFragment fragment = new TabHomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView() {
        // Sent before the adapter exists; the observer touches the adapter only once a result
        // arrives.
        viewModel.movieSummary();

        // Three bundled images; their order matches the position the click listener receives.
        banner.add(new BannerEntity(getResources().getDrawable(R.mipmap.ic_banner_1), "banner", ""));
        banner.add(new BannerEntity(getResources().getDrawable(R.mipmap.ic_banner_2), "banner", ""));
        banner.add(new BannerEntity(getResources().getDrawable(R.mipmap.ic_banner_3), "banner", ""));

        videoEntityClassAdapter = new VideoEntityClassAdapter();
        binding.recyclerView.setAdapter(videoEntityClassAdapter);

        //初始化轮播图
        onShowBanner();
        // All data arrives in one summary, so paging is turned off.
        binding.refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 初始化轮播图
     */
    private void onShowBanner() {
        //设置banner的样式
        binding.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        //设置图片加载器
        if (ObjectUtils.isNotEmpty(banner)) {
            // The banner starts only when the list has images; slides change every 3000 ms.
            binding.banner.setImages(banner)
                    .setImageLoader(new GlideImageLoader())
                    .setDelayTime(3000)//设置轮播时间
                    .isAutoPlay(true)//设置轮播
                    .start();
        }
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);
        viewModel.movieSummaryLiveData.observe(this, entity -> {
            if (ObjectUtils.isNotEmpty(entity)) {
                // Tags each entry with 1 for TV and 2 for US TV, so entries keep their source
                // after the two lists are merged into one adapter.
                List<VideoEntity> tvList = entity.getTv();
                for (VideoEntity videoEntity : tvList) {
                    videoEntity.setType(1);
                }

                List<VideoEntity> ustvList = entity.getUstv();
                for (VideoEntity videoEntity : ustvList) {
                    videoEntity.setType(2);
                }
                // Clearing before appending stops a refresh from duplicating entries; the merged
                // order is US TV first, then TV.
                videoEntityClassAdapter.setNewData(null);
                videoEntityClassAdapter.addData(ustvList);
                videoEntityClassAdapter.addData(tvList);

                // Marks the list as complete, because there is no next page.
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        return viewModel;
    }

    @Override
    protected void initListener() {
        binding.ivLocal.setOnClickListener(view -> showPopView());

        // requireNonNull fails fast if the fragment has no context.
        binding.tvSearch.setOnClickListener(view -> SearchActivity.getInstance(Objects.requireNonNull(getContext())));

        binding.banner.setOnBannerListener(position -> {
            BannerEntity item = banner.get(position);
            // A banner opens a web page only when its URL is not empty.
            if (!TextUtils.isEmpty(item.getUrl())) {
                WebViewActivity.getInstance(getContext(), item.getTitle(), item.getUrl());
            }
        });

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // The refresh indicator is closed immediately; the new data arrives later through the
            // observer.
            refreshLayout.finishRefresh();
            viewModel.movieSummary();
        });
    }

    @Override
    protected void lazyLoad() {

    }

    private void showPopView() {
        LayoutSearchPopBinding popBinding = LayoutSearchPopBinding.inflate(LayoutInflater.from(getContext()));
        // Wrap-content size with outside-touch dismissal, anchored below the local-video icon.
        popupWindow = new PopupWindow(popBinding.getRoot(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(binding.ivLocal);

        popBinding.linLocal.setOnClickListener(view -> {
            // Each option starts its action and then dismisses the popup.
            openLocalVideoView();
            popupWindow.dismiss();
        });

        popBinding.linUrl.setOnClickListener(view -> {
            UrlPlayActivity.getInstance(getActivity());
            popupWindow.dismiss();
        });
    }

    /**
     * 打开视频选择界面
     */
    private void openLocalVideoView() {
        // The chosen video comes back asynchronously through the listener, not as a return value.
        PictureSelectorUtils.takeSpaceVideo(getActivity(), false, 1, new UpSpaceVideoListener() {
            @Override
            public void onSuccess(LocalMedia localMedia, int requestCode) {
                String path = PictureSelectorUtils.getPath(localMedia);
                // A non-empty path opens the video preview; otherwise a short toast reports that
                // the video is missing.
                if (!TextUtils.isEmpty(path)) {
                    PictureSelectorUtils.pictureSelectorPreviewVideo(TabHomeFragment.this.getActivity(), path);
                } else {
                    ToastUtils.showShort("视频不存在");
                }
            }

            @Override
            public void onError() {

            }
        });
    }

    @Override
    public void onDestroy() {
        // Dismissing a still-open popup before destruction keeps it from outliving its anchor
        // view.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        super.onDestroy();
    }

}
