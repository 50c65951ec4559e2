/*
 * Search screen that lists saved queries in a three-column grid and opens WebXViewActivity for a
 * typed or tapped query, passing the current jumpType. jumpType starts at 0 and is replaced when
 * canJumpLiveData delivers, which also switches the search input, button, tip and history views.
 * The adapter is created in initView and used by initListener, so initView must run first, after
 * initViewModel has set viewModel for the canJump call.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ObjectUtils;
import com.player.control.R;
import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivitySearHistoryBinding;
import com.player.control.dialog.TipDialog;
import com.player.control.ui.adapter.SearchHistoryAdapter;
import com.player.control.utils.ToastUtils;
import com.player.control.utils.UserManager;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

import java.util.ArrayList;

public class SearchActivity extends BaseActivity<ActivitySearHistoryBinding> {

    public static void getInstance(Context context) {
        context.startActivity(new Intent(context, SearchActivity.class));
    }


    SearchHistoryAdapter searchHistoryAdapter;

    private ApiViewModel viewModel;

    /**
     * Stays 0 until the canJump result arrives, so a search before then carries 0.
     */
    private int jumpType = 0;  //0: 不可跳转APP


    @Override
    protected void initListener() {


        //返回
        binding.ivTitleBack.setOnClickListener(view -> {
            finish();
        });
        //点击item
        searchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tapped entry is copied into the box and the box text is sent on; tapping history
            // does not add to the saved list.
            binding.etSearch.setText(searchHistoryAdapter.getItem(position));
            WebXViewActivity.getInstance(getContext(), binding.etSearch.getText().toString(), true, jumpType);

        });

        //搜索，
        binding.tvSearch.setOnClickListener(view -> {
            // The text is not trimmed, so input made only of spaces passes this check.
            if (TextUtils.isEmpty(binding.etSearch.getText())) {
                ToastUtils.showShort("请输入搜索网址/影片");
            } else {
                // Saved before opening the web screen, so it appears in the list when onResume
                // runs on return.
                UserManager.setSearchHistoryList(binding.etSearch.getText().toString());
                WebXViewActivity.getInstance(getContext(), binding.etSearch.getText().toString(), true, jumpType);
            }

        });

        //清除历史记录
        binding.ivDeleted.setOnClickListener(view -> {
            TipDialog tipDialog = new TipDialog(getContext(), getString(R.string.deleted_search_history));
            tipDialog.show();
            // Only confirming clears anything; cancelling leaves the history as it is.
            tipDialog.onCheckOnClick(new TipDialog.CheckOnClick() {
                @Override
                public void onConfig() {
                    // Clears the stored list, hides the panel and empties the adapter so the view
                    // matches the stored state.
                    UserManager.clearSearchHistory();
                    binding.frameLayoutSearch.setVisibility(View.GONE);
                    searchHistoryAdapter.setNewData(null);
                }

                @Override
                public void onCancel() {

                }
            });
        });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloaded on every resume so searches made from this screen show up on return; an empty
        // list leaves the panel's visibility as it was.
        ArrayList<String> contentList = UserManager.getSearchHistoryList();
        if (ObjectUtils.isNotEmpty(contentList)) {
            binding.frameLayoutSearch.setVisibility(View.VISIBLE);
            searchHistoryAdapter.setNewData(contentList);
        }

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        //判断是否可以跳转，并相应优化控件。
       viewModel.canJump();
        searchHistoryAdapter = new SearchHistoryAdapter();
        // Three columns per row for the history entries.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.setAdapter(searchHistoryAdapter);
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);
        // The lambda parameter shadows the field, so the value is copied into this.jumpType before
        // the visibility checks use it.
        viewModel.canJumpLiveData.observe(this, jumpType -> {
            this.jumpType = jumpType;
            // With 0, the search box and button are hidden and the tip is shown; any other value
            // does the reverse.
            binding.linSearch.setVisibility(this.jumpType==0?View.GONE:View.VISIBLE);
            binding.tvSearch.setVisibility(this.jumpType==0?View.GONE:View.VISIBLE);
            binding.tvTip.setVisibility(this.jumpType==0?View.VISIBLE:View.GONE);
            //0: 不可跳转APP
            if (this.jumpType==0){
                binding.frameLayoutSearch.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.GONE);
            }

        });

        return viewModel;
    }
}
