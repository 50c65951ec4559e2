/*
 * The one shared image engine for the picture selector; loadImage hands the url to Glide, tied to
 * the given Context, to load into the ImageView.
 */
package com.player.control.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.engine.ImageEngine;

/**
 * The picture selector's image engine, loading through Glide.
 */
public class GlideEngine implements ImageEngine {
    private static final GlideEngine instance = new GlideEngine();

    /**
     * Private, so the instance from createGlideEngine is the only one.
     */
    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return instance;
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
