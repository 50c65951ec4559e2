/*
 * Reads the width and height in pixels from the given context's current display metrics on each
 * call, without caching.
 */
package lib.ad.core.util;

import android.content.Context;

/**
 * 屏幕尺寸（px）
 */
public class ScreenUtil {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
