/*
 * A single shared holder whose public fields stay null until the caller sets them.
 */
package lib.ad.core;

/**
 * 广告配置，由调用方填写
 */
public class AdConfig {
    private static final AdConfig INSTANCE = new AdConfig();

    // 应用 key
    public String appKey;
    // 开屏广告位 id
    public String splashId;

    public static AdConfig getInstance() {
        return INSTANCE;
    }
}
