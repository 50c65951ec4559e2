/*
 * Lists a fixed set of channels from ChannelEntity.getInfo and opens the tapped channel's URL in
 * WebXViewActivity. The result of the canJump request is stored in jumpType and passed with every
 * click, so a click before that result arrives passes the default 0. Refresh only ends the
 * animation and load-more is turned off, since the list is set once.
 */
package com.player.control.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;

import com.player.control.R;
import com.player.control.base.LazyBaseFragment;
import com.player.control.databinding.FragmentTabChannelBinding;
import com.player.control.entity.ChannelEntity;
import com.player.control.ui.activity.WebXViewActivity;
import com.player.control.ui.adapter.ChannelAdapter;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Desc: 频道 fragment
 */
public class TabChannelFragment extends LazyBaseFragment<FragmentTabChannelBinding> {

    private ApiViewModel viewModel;
    private ChannelAdapter channelAdapter;
    /**
     * Holds the latest value emitted by canJumpLiveData; it stays 0 until the first emission.
     */
    private int jumpType = 0;

    public static TabChannelFragment newInstance() {
        TabChannelFragment fragment = new TabChannelFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initView() {
        viewModel.canJump();

        channelAdapter = new ChannelAdapter();
        channelAdapter.setEmptyView(R.layout.layout_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(channelAdapter);
        channelAdapter.setNewData(ChannelEntity.getInfo());
        binding.refreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);
        viewModel.canJumpLiveData.observe(this, integer -> jumpType = integer);

        return viewModel;
    }

    @Override
    protected void initListener() {
        // Nothing is reloaded; the refresh indicator is closed at once.
        binding.refreshLayout.setOnRefreshListener(RefreshLayout::finishRefresh);

        channelAdapter.setOnItemClickListener((adapter, view, position) -> {
            ChannelEntity item = channelAdapter.getItem(position);
            // The same false argument is passed for every channel; only the URL and jumpType vary.
            WebXViewActivity.getInstance(getContext(), item.getUrl(), false, jumpType);
        });
    }

    @Override
    protected void lazyLoad() {

    }
}
