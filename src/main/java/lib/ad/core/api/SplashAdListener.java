/*
 * Event callbacks for a splash ad; an error carries only a message.
 */
package lib.ad.core.api;

/**
 * 开屏广告事件
 */
public interface SplashAdListener {
    void onError(String msg);

    void onAdSkip();

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
