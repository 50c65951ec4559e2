// Stand-in for the Pangle (CSJ) ad SDK, com.bytedance.sdk.openadsdk: load types of an AdSlot.
package com.bytedance.sdk.openadsdk;

public enum TTAdLoadType {
    PRELOAD
}
