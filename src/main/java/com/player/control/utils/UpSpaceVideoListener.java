/*
 * Callback for a picked video: onSuccess gets the LocalMedia and a type, which the shown caller
 * sets to 0.
 */
package com.player.control.utils;

import com.luck.picture.lib.entity.LocalMedia;

public interface UpSpaceVideoListener {
    void onSuccess(LocalMedia media, int type);

    void onError();
}
