/*
 * Binds each VideoInfoEntity to one row of the video_info_item layout, whose tv_key and tv_value
 * views receive the label and the value.
 */
package com.player.control.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.control.R;
import com.player.control.entity.VideoInfoEntity;

/**
 * Label/value rows of the details screen.
 */
public class InfoAdapter extends BaseQuickAdapter<VideoInfoEntity, BaseViewHolder> {

    public InfoAdapter() {
        super(R.layout.video_info_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, VideoInfoEntity item) {
        // setText returns the holder, so both views are set in one chain.
        helper.setText(R.id.tv_key, item.getKey())
                .setText(R.id.tv_value, item.getValue());
    }
}
