package com.player.control.entity;

import android.graphics.drawable.Drawable;

/**
 * One banner: its image, title and the page it opens (empty = none).
 */
public class BannerEntity {
    /**
     * Despite its name this holds a Drawable, not a path string.
     */
    private final Drawable path;
    private final String title;
    /**
     * An empty url means the banner opens nothing, so check for emptiness, not only for null.
     */
    private final String url;

    public BannerEntity(Drawable path, String title, String url) {
        this.path = path;
        this.title = title;
        this.url = url;
    }

    public Drawable getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
