/*
 * Callback for a picked image: onSuccess gets the file path, and onError also covers a cancelled
 * pick.
 */
package com.player.control.utils;

public interface UpImageListener {
    void onSuccess(String path);

    void onError();
}
