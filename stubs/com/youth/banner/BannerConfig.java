// Stand-in for com.youth.banner.BannerConfig (youth banner 1.x): the banner style constant.
package com.youth.banner;

public class BannerConfig {

    /** A row of circle dots marking the current page. */
    public static final int CIRCLE_INDICATOR = 1;
}
