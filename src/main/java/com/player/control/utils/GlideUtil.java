/*
 * Wraps Glide requests for common shapes: rounded, circular, blurred, blurred circular and plain
 * loads into an ImageView. The circle, blur and plain helpers go through load(url, context), which
 * takes a RequestManager from asT with resource-only disk caching as its default and adds a 300 ms
 * cross-fade, then apply their own bitmap transforms. loadRoundImage and loadGif call Glide.with
 * directly and skip that shared setup. Each helper starts an asynchronous load and returns at
 * once.
 */
package com.player.control.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.ArrayList;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * <p>描述：Glide辅助类</p>
 */

public class GlideUtil {

    /**
     * T goes straight to Glide's load, so any model Glide accepts works; the builder is returned
     * unfinished so callers can add options before into.
     */
    public static <T> RequestBuilder<Drawable> load(T url, Context context) {
        //动画
        DrawableCrossFadeFactory factory = new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build();
        return asT(context).load(url).transition(DrawableTransitionOptions.with(factory));
    }

    public static RequestManager asT(Context context) {
        // RESOURCE keeps only the decoded, transformed result on disk, so the same source with a
        // different transform is fetched again.
        RequestOptions options = new RequestOptions()
                //Glide默认只缓存经过转换以后的图片
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        return Glide.with(context).applyDefaultRequestOptions(options);
    }

    /**
     * 避免加载出错或者未知情况
     * 大部分图片展示都是正方形或者圆形,方便使用列表,宫格等布局，自定义控件
     * 使用调整方式为  CenterCrop 填充模式
     * 不适用在 处理边框格式或者宽高不能填充的情形—  如广告
     *
     * @param context
     * @param url
     * @param imageView
     * @param radius    圆角大小(dp)
     */
    public static <T> void loadRoundImage(Context context, T url, ImageView imageView, int radius) {
        // A null source returns without starting a request, so the ImageView keeps what it showed
        // before.
        if (url == null) {
            return;
        }
        // CenterCrop runs before RoundedCorners so the corners are cut on the filled box; radius
        // is in dp, e.g. 8 dp on a 3.0-density screen becomes 24 px.
        RequestOptions requestOptions = new RequestOptions()
                // 将背景转换成圆角
                .transforms(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(radius)));

        Glide.with(context)
                .load(url)
                .apply(requestOptions)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载圆形头像
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static <T> void loadCircleHeadImage(Context context, T url, ImageView imageView) {
        if (url == null) {
            return;
        }
        // Only CircleCrop is applied, so the image is scaled and cropped to a centred circle.
        ArrayList<BitmapTransformation> transformations = new ArrayList<>();
        transformations.add(new CircleCrop());

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        GlideUtil.load(url, context)
                .apply(requestOptions)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 模糊的圆形图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static <T> void loadTransCircleHeadImage(Context context, T url, ImageView imageView) {
        if (url == null) {
            return;
        }
        // Blur runs first and CircleCrop second, so the circle's outline is cut after blurring and
        // stays sharp; 40 is the radius given to BlurTransformation.
        ArrayList<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new BlurTransformation(40));
        transformations.add(new CircleCrop());

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        GlideUtil.load(url, context)
                .apply(requestOptions)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 模糊图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static <T> void loadTransImage(Context context, T url, ImageView imageView) {
        if (url == null) {
            return;
        }
        // Same blur radius of 40 with no crop, keeping the image's own shape.
        ArrayList<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new BlurTransformation(40));

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new MultiTransformation<>(transformations));
        GlideUtil.load(url, context)
                .apply(requestOptions)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载非格式图片
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static <T> void load(Context context, T url, ImageView imageView) {
        RequestOptions requestOptions = new RequestOptions();
        GlideUtil.load(url, context)
                .apply(requestOptions)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载GIF
     *
     * @param context
     * @param url
     * @param imageView
     */
    public static <T> void loadGif(Context context, T url, ImageView imageView) {
        // Uses Glide.with directly, so it has RESOURCE caching but no cross-fade; it stays a
        // Drawable request, which Glide can decode to an animated GIF drawable.
        RequestOptions requestOptions = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url)
                .apply(requestOptions)
                .into(imageView);
    }

}
