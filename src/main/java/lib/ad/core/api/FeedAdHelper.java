/*
 * Requests native express ads from the ad SDK through one shared instance and forwards the SDK's
 * events to a FeedAdListener; the caller gets a view only once the first ad has rendered, not when
 * loading finishes.
 */
package lib.ad.core.api;

import android.app.Activity;
import android.view.View;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * 信息流广告：通过穿山甲加载并渲染
 */
public class FeedAdHelper {
    // onAdLoaded 的 type：穿山甲模板信息流
    public static final int TYPE_CSJ = 1;
    private static final FeedAdHelper INSTANCE = new FeedAdHelper();

    public static FeedAdHelper getInstance() {
        return INSTANCE;
    }

    /**
     * 加载 count 条信息流广告，渲染第一条并把它的 view 交给 listener
     */
    public void loadAd(Activity activity, int count, final FeedAdListener listener) {
        AdSlot adSlot = new AdSlot.Builder().setAdCount(count).build();
        TTAdSdk.getAdManager().createAdNative(activity).loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The SDK gives code then message; the listener takes them the other way round.
                listener.onAdError(message, code);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // Only the first ad is rendered and reported, whatever count was asked for; an
                // empty list would make get(0) throw.
                TTNativeExpressAd ad = ads.get(0);
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view) {
                        listener.onAdClick();
                    }

                    @Override
                    public void onAdDismiss() {
                        listener.onClose();
                    }

                    @Override
                    public void onRenderSuccess(View view) {
                        listener.onAdLoaded(view, TYPE_CSJ);
                    }
                });
                // render() starts rendering; onRenderSuccess then hands the rendered view over
                // with TYPE_CSJ.
                ad.render();
            }
        });
    }
}
