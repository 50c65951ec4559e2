/*
 * Binds VideoEntity items into video_view_item cells with a cover, a star rating, the title and
 * the score, and supplies the empty view used by grids that have no videos.
 */
package com.player.control.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.control.R;
import com.player.control.entity.VideoEntity;
import com.player.control.utils.GlideUtil;
import com.player.control.utils.ViewUtils;

public class VideoEntityAdapter extends BaseQuickAdapter<VideoEntity, BaseViewHolder> {


    public VideoEntityAdapter() {
        super(R.layout.video_view_item);
    }

    @Override
    public void setEmptyView(int layoutResId, @NonNull ViewGroup parent) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        TextView textView = emptyView.findViewById(R.id.tv_empty_desc);
        ViewUtils.setMarginTop(emptyView, ViewUtils.dp2px(100));
        textView.setText("暂无视频资源");
        setEmptyView(emptyView);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoEntity item) {
        ImageView image = helper.getView(R.id.iv_thumb);
        // The cover is loaded as a rounded image through GlideUtil.
        GlideUtil.loadRoundImage(mContext,item.getCover(),image,1);
        RatingBar ratingBar = helper.getView(R.id.ratingbar);
        // ViewUtils.getRating converts the score into stars; the label shows the score as a string
        // via the empty-string concatenation.
        ratingBar.setRating(ViewUtils.getRating(item.getScore()));
        helper.setText(R.id.tv_name, item.getTitle())
                .setText(R.id.tv_score, item.getScore()+"");
    }

}
