/*
 * Callbacks FeedAdHelper forwards from the ad SDK, the view arriving after rendering.
 */
package lib.ad.core.api;

import android.view.View;

/**
 * 信息流广告事件
 */
public interface FeedAdListener {
    void onAdClick();

    void onClose();

    void onAdLoaded(View view, int type);

    void onAdError(String msg, int errorCode);
}
