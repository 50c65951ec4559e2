/*
 * Shows the details of the VideoEntity passed serialized in the intent: cover, text fields, a
 * rating bar and a list of six labelled info rows. It also calls ApiViewModel.canJump, and the
 * integer delivered through canJumpLiveData decides whether the entry button appears. That integer
 * is then passed as jumpType to WebXViewActivity when the button is tapped.
 */
package com.player.control.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModel;

import com.player.control.base.BaseActivity;
import com.player.control.databinding.ActivityVideoDetailsBinding;
import com.player.control.entity.VideoEntity;
import com.player.control.entity.VideoInfoEntity;
import com.player.control.ui.adapter.InfoAdapter;
import com.player.control.utils.GlideUtil;
import com.player.control.utils.ViewUtils;
import com.player.control.viewmodel.ApiViewModel;
import com.player.control.viewmodel.base.LViewModelProviders;

import java.util.ArrayList;
import java.util.List;

public class VideoDetailsActivity extends BaseActivity<ActivityVideoDetailsBinding> {
    private ApiViewModel viewModel;
    private VideoEntity videoEntity;
    /**
     * Zero hides the entry button; any other value shows it and is forwarded to WebXViewActivity
     * unchanged.
     */
    private int jumpType = 0;

    public static void getInstance(Context context, VideoEntity entity) {
        Intent intent = new Intent(context, VideoDetailsActivity.class);
        intent.putExtra("videoEntity", entity);
        context.startActivity(intent);
    }


    @Override
    protected void initListener() {
        binding.appTitle.ivTitleBack.setOnClickListener(view -> finish());
        binding.tvInto.setOnClickListener(view -> {
            // Guards the tap so nothing opens without an entity.
            if (videoEntity != null)
                WebXViewActivity.getInstance(getContext(), videoEntity.getTitle(), true,jumpType);
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // initView dereferences this directly below, so callers must supply it through
        // getInstance.
        videoEntity = (VideoEntity) getIntent().getSerializableExtra("videoEntity");
        // The request starts before the UI is filled; its result arrives later through the
        // observer set in initViewModel.
        viewModel.canJump();
        binding.appTitle.tvTitle.setText(videoEntity.getTitle());

        InfoAdapter adapter = new InfoAdapter();
        binding.rvInfo.setAdapter(adapter);

        GlideUtil.load(this, videoEntity.getCover(), binding.ivAlbum);
        binding.tvName.setText(videoEntity.getTitle());
        binding.tvYear.setText(videoEntity.getTimes());
        binding.tvType.setText(videoEntity.getGenre());
        binding.tvScore.setText(String.valueOf(videoEntity.getScore()));
        binding.tvDescription.setText(videoEntity.getBrief());
        adapter.setNewData(getInfo());
        // The raw score is shown as text above, while the bar gets the value converted by
        // ViewUtils.getRating.
        binding.ratingbar.setRating(ViewUtils.getRating(videoEntity.getScore()));
    }

    private List<VideoInfoEntity> getInfo() {
        // Builds the rows as an anonymous ArrayList subclass; their order here is the order the
        // adapter shows them.
        return new ArrayList<VideoInfoEntity>() {{
            add(new VideoInfoEntity("导演：", videoEntity.getDirector()));
            add(new VideoInfoEntity("编剧：", videoEntity.getScriptwriter()));
            add(new VideoInfoEntity("主演：", videoEntity.getActor()));
            add(new VideoInfoEntity("地区：", videoEntity.getCountry()));
            add(new VideoInfoEntity("语言：", videoEntity.getLanguage()));
            add(new VideoInfoEntity("又名：", videoEntity.getSecond_title()));
        }};
    }

    @Override
    protected ViewModel initViewModel() {
        viewModel = LViewModelProviders.of(this, ApiViewModel.class);
        viewModel.canJumpLiveData.observe(this, integer -> {
            // Kept in a field so the click handler forwards the latest value received.
            jumpType = integer;
            binding.tvInto.setVisibility(jumpType == 0 ? View.GONE : View.VISIBLE);
        });
        return viewModel;
    }
}
