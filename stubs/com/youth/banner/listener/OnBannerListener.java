// Stand-in for com.youth.banner.listener.OnBannerListener (youth banner 1.x): the tap listener.
package com.youth.banner.listener;

public interface OnBannerListener {

    void OnBannerClick(int position);
}
