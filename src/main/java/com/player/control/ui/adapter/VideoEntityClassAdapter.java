/*
 * Each item is a list of videos shown as one section: a nested three-column grid of
 * VideoEntityAdapter cells, a title, and an "enter" link. The first video's type decides both the
 * title and the category that the link opens in VideoClassActivity, and tapping a cell opens
 * VideoDetailsActivity for that video.
 */
package com.player.control.ui.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.control.R;
import com.player.control.entity.VideoEntity;
import com.player.control.ui.activity.VideoClassActivity;
import com.player.control.ui.activity.VideoDetailsActivity;

import java.util.List;

public class VideoEntityClassAdapter extends BaseQuickAdapter<List<VideoEntity>, BaseViewHolder> {


    public VideoEntityClassAdapter() {
        super(R.layout.video_class_view_item);
    }


    @Override
    protected void convert(BaseViewHolder helper, List<VideoEntity> item) {
        // A new inner adapter and grid are built on every bind, so a recycled row never keeps the
        // previous section's videos.
        VideoEntityAdapter videoEntityAdapter = new VideoEntityAdapter();
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        videoEntityAdapter.setEmptyView(R.layout.layout_empty, recyclerView);
        recyclerView.setAdapter(videoEntityAdapter);
        videoEntityAdapter.setNewData(item);
        // Title and link both read the first video's type, so each list needs at least one entry;
        // type 1 gives "电视剧" (TV series) and "tv", any other value gives "美剧" (US series) and
        // "ustv".
        helper.setText(R.id.tv_title, item.get(0).getType()==1?"电视剧":"美剧");
        helper.setOnClickListener(R.id.tv_into, v -> {
            String type = item.get(0).getType() == 1 ? "tv" : "ustv";
            VideoClassActivity.getInstance(mContext,type);
        });
        // position indexes the inner grid, so getItem returns the tapped video from this section's
        // list.
        videoEntityAdapter.setOnItemClickListener((adapter, view, position) -> VideoDetailsActivity.getInstance(mContext, videoEntityAdapter.getItem(position)));
    }

}
