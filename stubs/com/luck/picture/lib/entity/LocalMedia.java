// Stand-in for PictureSelector 2.x (com.luck.picture.lib): one picked or taken item.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String androidQToPath;

    /**
     * path: the picked content Uri string or the taken file's path; androidQToPath: the same usable path.
     */
    public LocalMedia(String path) {
        this.path = path;
        this.androidQToPath = path;
    }

    public String getPath() {
        return path;
    }

    public String getAndroidQToPath() {
        return androidQToPath;
    }
}
