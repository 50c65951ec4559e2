// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk: an ad service, replaced by
// placeholder ads that load without a network.
package com.bytedance.sdk.openadsdk;

/**
 * SDK entry: hands out the ad manager.
 */
public class TTAdSdk {
    static String splashLoadError;

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }

    /**
     * For tests: a non-null message makes every later splash load fail with it (onSplashLoadFail);
     * null lets loads succeed again. Feed loads are not affected.
     */
    public static void setSplashLoadError(String message) {
        splashLoadError = message;
    }
}
