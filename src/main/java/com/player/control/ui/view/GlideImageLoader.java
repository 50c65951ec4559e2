/*
 * Loads banner images with Glide for the banner library's ImageLoader callback. Each displayImage
 * call builds new request options from the current isCircle flag, so set the flag with isCircle
 * before the banner starts loading.
 */
package com.player.control.ui.view;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.player.control.entity.BannerEntity;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;

public class GlideImageLoader extends ImageLoader {

    //圆角
    private boolean isCircle = true;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // Stacks a CircleCrop bitmap transform, then adds GlideRoundImage with 5 when isCircle is
        // true and 1 otherwise.
        ArrayList<BitmapTransformation> transformations = new ArrayList<>();
        transformations.add(new CircleCrop());
        RequestOptions options = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations))
                .transform(new GlideRoundImage(context, isCircle ? 5 : 1));
        // A BannerEntity is loaded through its getPath value; any other path is cast to String, so
        // a non-String object fails with ClassCastException.
        if (path instanceof BannerEntity) {
            BannerEntity bannerEntity = (BannerEntity) path;
            Glide.with(context)
                    .load(bannerEntity.getPath())
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .load((String) path)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Returns this so the call can be chained where the loader is created.
     */
    public GlideImageLoader isCircle(boolean isCircle) {
        this.isCircle = isCircle;
        return this;
    }

}
