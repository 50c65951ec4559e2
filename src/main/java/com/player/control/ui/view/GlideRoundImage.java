/*
 * A Glide bitmap transformation that rounds corners by a radius fixed in the constructor; the
 * radius also feeds the cache key, equals and hashCode, so Glide treats two instances with the
 * same radius as one transformation and reuses cached results between them.
 */
package com.player.control.ui.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Rounds the image's corners by the given dp.
 */
public class GlideRoundImage extends BitmapTransformation {
    private final int radius;

    public GlideRoundImage(Context context, int dp) {
        // Converts dp to px once with the screen density and rounds, so 8 dp at density 2.75 gives
        // 22 px; the Context is not kept.
        radius = Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(("GlideRoundImage" + radius).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundImage && ((GlideRoundImage) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ("GlideRoundImage" + radius).hashCode();
    }
}
