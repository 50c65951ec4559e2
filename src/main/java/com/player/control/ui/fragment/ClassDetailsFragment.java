/*
 * Shows one category of titles as a paged three-column grid. The type comes from the arguments set
 * by newInstance, and initView requests page 1 through the shared ApiViewModel. The
 * movieIndexLiveData observer either replaces or appends the adapter's data depending on pageId.
 * Pull-to-refresh resets pageId to 1 and load-more increments it, so pageId ties each request to
 * how its result is applied.
 */
package com.player.control.ui.fragment;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.player.control.R;
import com.player.control.base.LazyBaseFragment;
import com.player.control.databinding.FragmentClassDetailsBinding;
import com.player.control.ui.activity.VideoDetailsActivity;
import com.player.control.ui.adapter.ClassDetailsAdapter;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

public class ClassDetailsFragment extends LazyBaseFragment<FragmentClassDetailsBinding> {

    private ApiViewModel viewModel;
    //根据type获取影视信息
    private String type = "tv";
    //页码
    private int pageId = 1;

    private ClassDetailsAdapter mClassDetailsAdapter;

    public static ClassDetailsFragment newInstance(String type) {
        ClassDetailsFragment fragment = new ClassDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView() {
        // Replaces the "tv" default with the argument from newInstance; viewModel must already
        // have been assigned by initViewModel at this point.
        type = getArguments().getString("type");
        viewModel.movieIndex(type, pageId);


        mClassDetailsAdapter = new ClassDetailsAdapter();
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mClassDetailsAdapter.setEmptyView(R.layout.layout_empty, binding.recyclerView);
        binding.recyclerView.setAdapter(mClassDetailsAdapter);
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);

        viewModel.movieIndexLiveData.observe(getViewLifecycleOwner(), list -> {
            // Page 1 replaces the list and later pages append. For example, after two load-mores
            // pageId is 3; a refresh sets it back to 1, so the next result replaces the list
            // instead of appending to it.
            if (pageId == 1) {
                mClassDetailsAdapter.setNewData(list);
            } else {
                mClassDetailsAdapter.addData(list);
                // An empty page after the first marks the end of the data and stops further
                // load-more.
                if (list.isEmpty()) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
            }
        });
        return viewModel;
    }

    @Override
    protected void initListener() {
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageId = 1;
            refreshLayout.finishRefresh();
            viewModel.movieIndex(type, pageId);
        });

        binding.refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page number is incremented before the request, so the observer already sees the
            // new value when the result arrives.
            pageId++;
            viewModel.movieIndex(type, pageId);
            refreshLayout.finishLoadMore();
        });

        mClassDetailsAdapter.setOnItemClickListener((adapter, view, position) ->
                VideoDetailsActivity.getInstance(getContext(), mClassDetailsAdapter.getItem(position)));
    }

    @Override
    protected void lazyLoad() {

    }

}
