/*
 * Shows a paged three-column grid of videos for the category passed as the "type" extra.
 * ApiViewModel.movieIndex fetches a page, and the observer registered in initViewModel either
 * replaces or appends the results depending on pageId. Refresh resets pageId to 1, and load-more
 * increments it. The code needs initViewModel before initView, which calls viewModel, and initView
 * before initListener, which uses the adapter.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityVideoClassBinding;
import com.player.control.ui.adapter.VideoEntityAdapter;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

public class VideoClassActivity extends BaseActivity<ActivityVideoClassBinding> {
    private VideoEntityAdapter videoEntityAdapter;
    private ApiViewModel viewModel;
    private String type;
    /**
     * One-based page counter shared by the requests and by the observer, which reads it to choose
     * between replacing and appending.
     */
    private int pageId = 1;

    public static void getInstance(Context context, String type) {
        Intent intent = new Intent(context, VideoClassActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void initListener() {
        binding.appTitle.ivTitleBack.setOnClickListener(view -> finish());

        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Resetting to 1 makes the observer replace the list rather than append to it.
            pageId = 1;
            refreshLayout.finishRefresh();
            viewModel.movieIndex(type, pageId);
        });
        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Pre-increment, so the first load-more asks for page 2; the spinner is closed at once
            // rather than when data arrives.
            viewModel.movieIndex(type, ++pageId);
            refreshLayout.finishLoadMore();
        });

        videoEntityAdapter.setOnItemClickListener((adapter, view, position) -> VideoDetailsActivity.getInstance(getContext(), videoEntityAdapter.getItem(position)));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        type = getIntent().getStringExtra("type");
        viewModel.movieIndex(type, pageId);
        // Only "tv" selects the first title; any other value, including a missing extra, selects
        // the second.
        binding.appTitle.tvTitle.setText("tv".equals(type) ? "电视剧" : "美剧");

        videoEntityAdapter = new VideoEntityAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        videoEntityAdapter.setEmptyView(R.layout.layout_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(videoEntityAdapter);
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);
        viewModel.movieIndexLiveData.observe(this, videoEntities -> {
            // Example: after two load-mores pageId is 3, so that page is appended; an empty page
            // there also disables further load-more.
            if (pageId == 1) {
                videoEntityAdapter.setNewData(videoEntities);
            } else {
                videoEntityAdapter.addData(videoEntities);
                if (videoEntities.isEmpty())
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        return viewModel;
    }
}
