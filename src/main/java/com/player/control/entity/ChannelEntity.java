/*
 * Describes one TV channel for display: an image resource, a name, a live page URL and two text
 * lines. getInfo returns a fixed list of 14 such channels. The values are built into the code;
 * nothing here loads or refreshes them.
 */
package com.player.control.entity;

import com.player.control.R;

import java.util.ArrayList;

public class ChannelEntity {
    /**
     * A mipmap resource id from R, not image data.
     */
    private int image;
    private String name;
    private String url;
    /**
     * channel_1 and channel_2 hold display text that starts with a time such as "13:59" followed
     * by a program title. Nothing here parses or checks that format.
     */
    private String channel_1;
    private String channel_2;

    /**
     * The arguments are in field order: image, name, url, then the two text lines.
     */
    public ChannelEntity(int image, String name, String url, String channel_1, String channel_2) {
        this.image = image;
        this.name = name;
        this.url = url;
        this.channel_1 = channel_1;
        this.channel_2 = channel_2;
    }

    public String getChannel_1() {
        return channel_1;
    }

    public void setChannel_1(String channel_1) {
        this.channel_1 = channel_1;
    }

    public String getChannel_2() {
        return channel_2;
    }

    public void setChannel_2(String channel_2) {
        this.channel_2 = channel_2;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Every call builds a new list, so a caller that changes its copy does not affect other
     * callers.
     */
    public static ArrayList<ChannelEntity> getInfo() {
        // Double-brace initialization: an anonymous ArrayList subclass whose instance initializer
        // adds the entries in display order.
        return new ArrayList<ChannelEntity>() {
            {
                add(new ChannelEntity(R.mipmap.ic_cctv_1, "CCTV-1 综合", "https://tv.cctv.com/live/cctv1", "13:59 换了人间第四集", "14:48 换了人间第五集"));
                add(new ChannelEntity(R.mipmap.ic_cctv_2, "CCTV-2 财经", "https://tv.cctv.com/live/cctv2", "14:00 正点财经", "14:30 消费主张"));
                add(new ChannelEntity(R.mipmap.ic_cctv_4, "CCTV-4 (亚洲)", "https://tv.cctv.com/live/cctv4", "13:59 战天狼第21集", "14:47 战天狼第22集"));
                add(new ChannelEntity(R.mipmap.ic_cctv_5, "CCTV-5 体育", "https://tv.cctv.com/live/cctv5", "12:58 实况录像-2023年世界乒乓球大赛", "14:30 欧冠开场哨"));
                add(new ChannelEntity(R.mipmap.ic_cctv_6, "CCTV-6 电源", "https://tv.cctv.com/live/cctv6", "12:12 平津战役( 下)", "14:17 银行家"));
                add(new ChannelEntity(R.mipmap.ic_cctv_7, "CCTV-7 国防军事", "https://tv.cctv.com/live/cctv7", "13:50 兵器面面观-2023-90", "14:15 军事纪录- 2023-101"));
                add(new ChannelEntity(R.mipmap.ic_cctv_8, "CCTV-8 综合", "https://tv.cctv.com/live/cctv8", "13:31 胡同第33集", "14:26 胡同第34集"));
                add(new ChannelEntity(R.mipmap.ic_cctv_9, "CCTV-9 综合", "https://tv.cctv.com/live/cctv9", "14:02 魅力万象2023-131", "15:02 魅力万象2023-142"));
                add(new ChannelEntity(R.mipmap.ic_cctv_10, "CCTV-10 科教", "https://tv.cctv.com/live/cctv10", "13:27 2023大千世界-63", "14:27 百家说故事-2023-150"));
                add(new ChannelEntity(R.mipmap.ic_cctv_12, "CCTV-12 社会与法", "https://tv.cctv.com/live/cctv12", "14:13 2021年社会与法电视剧精选..", "15:00 天网-2023-105"));
                add(new ChannelEntity(R.mipmap.ic_cctv_15, "CCTV-15 音乐", "https://tv.cctv.com/live/cctv15", "13:45 一起音乐吧-2023-41-首...", "15:01 影视留声机-2023-28"));
                // This URL ends in index.shtml, unlike the others, and is stored as written.
                add(new ChannelEntity(R.mipmap.ic_cctv_5_, "CCTV-5+ 体育赛事", "https://tv.cctv.com/live/cctv5plus/index.shtml", "13:30 实况录像-2022/2023赛季..", "15:30 实况录像-2022/2023欧洲.."));
                add(new ChannelEntity(R.mipmap.ic_cctv_16, "CCTV-16 奥林匹克", "https://tv.cctv.com/live/cctv16", "13:55 实况录像(奥林匹克) -20...", "14:55 奥秘无穷-2023-13"));
                add(new ChannelEntity(R.mipmap.ic_cctv_17, "CCTV-17 农业农村", "https://tv.cctv.com/live/cctv17", "13:35 小敏家第28集", "14:26 小敏家第29集"));
            }
        };
    }
}
