package com.player.control.utils;

import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.SizeUtils;

public class ViewUtils {

    public static int dp2px(float dp) {
        return SizeUtils.dp2px(dp);
    }

    /**
     * Stars of a 5-star RatingBar for a score out of 10.
     */
    public static float getRating(double score) {
        // e.g. 8.6 gives 4.3 stars; a score above 10 gives more than five.
        return (float) (score / 2);
    }

    /**
     * Sets the top margin in px, giving the view margin parameters when it has none.
     */
    public static void setMarginTop(View view, int px) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // Existing margin params are changed in place; other params are copied into margin params,
        // keeping width and height.
        ViewGroup.MarginLayoutParams params = lp instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) lp
                : lp != null ? new ViewGroup.MarginLayoutParams(lp)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.topMargin = px;
        // Setting the params again applies the change and requests a new layout.
        view.setLayoutParams(params);
    }
}
