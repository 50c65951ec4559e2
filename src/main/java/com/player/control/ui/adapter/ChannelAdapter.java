/*
 * Binds each ChannelEntity to a video_channel_item row: the name and two channel texts, plus an
 * image set from the entity's resource id.
 */
package com.player.control.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.player.control.R;
import com.player.control.entity.ChannelEntity;

public class ChannelAdapter extends BaseQuickAdapter<ChannelEntity, BaseViewHolder> {

    public ChannelAdapter() {
        super(R.layout.video_channel_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChannelEntity item) {
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_channel_1, item.getChannel_1())
                .setText(R.id.tv_channel_2, item.getChannel_2());
        ImageView image = helper.getView(R.id.tv_album);
        // getImage is used as a resource id, so it must name an existing drawable.
        image.setImageResource(item.getImage());
    }

}
