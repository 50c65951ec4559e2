/*
 * Opens the PictureSelector library's camera, image gallery, video gallery and preview screens
 * from an Activity and reports picks through UpImageListener or UpSpaceVideoListener. The camera
 * and gallery methods share one pattern: cropping set by isBig with rotation off, a 3:4 ratio and
 * compression, then a result callback that takes only the first item and maps a cancel to onError.
 * Images are reduced to a path with getPath, while videos are passed as LocalMedia. Gallery
 * screens load thumbnails through GlideEngine.
 */
package com.player.control.utils;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.StrictMode;

import com.blankj.utilcode.util.ObjectUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureParameterStyle;
import com.player.control.R;

import java.util.List;

public class PictureSelectorUtils {


    /**
     * Android 高版本报错
     */
    public static void initPhotoError() {
        // Replaces the process-wide StrictMode VM policy with one built from a new builder.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
    }

    //拍照 isBig是否裁剪
    public static void openCamera(Activity activity, boolean isBig, UpImageListener upImageListener) {
        PictureSelector.create(activity).openCamera(PictureMimeType.ofImage())
                .enableCrop(isBig)// 是否裁剪 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .withAspectRatio(3, 4) // int X轴比例 , int Y轴比例
                .compress(true) // 是否压缩 true or false
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        // ObjectUtils.isNotEmpty on a LocalMedia only checks that it is non-null,
                        // so a null first entry ends the pick with no callback.
                        if (ObjectUtils.isNotEmpty(result.get(0))) {
                            LocalMedia media = (LocalMedia) result.get(0);
                            upImageListener.onSuccess(getPath(media));
                        }
                    }

                    @Override
                    public void onCancel() {
                        // A cancel is reported as onError, so listeners cannot tell it apart from
                        // a failure through this interface.
                        if (upImageListener != null) {
                            upImageListener.onError();
                        }
                    }
                });
    }

    /**
     * 相册
     *
     * @param activity
     * @param isBig
     * @param selectionMode
     * @param upImageListener
     */
    public static void takeAlbum(Activity activity, boolean isBig, int selectionMode, UpImageListener upImageListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .isCamera(true)
                .enableCrop(isBig)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(selectionMode)// 单选 or 多选
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .withAspectRatio(3, 4) // int X轴比例 , int Y轴比例
                .compress(true) // 是否压缩 true or false
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        if (ObjectUtils.isNotEmpty(result.get(0))) {
                            LocalMedia media = (LocalMedia) result.get(0);
                            upImageListener.onSuccess(getPath(media));
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (upImageListener != null) {
                            upImageListener.onError();
                        }
                    }
                });
    }

    /**
     * 空间 视频
     *
     * @param activity
     * @param isBig
     * @param selectionMode
     * @param upVideoListener
     */
    public static void takeSpaceVideo(Activity activity, boolean isBig, int selectionMode, UpSpaceVideoListener upVideoListener) {
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofVideo())
                .loadImageEngine(GlideEngine.createGlideEngine())
                .enableCrop(isBig)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .selectionMode(selectionMode)// 单选 or 多选
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .withAspectRatio(3, 4) // int X轴比例 , int Y轴比例
                .compress(true) // 是否压缩 true or false
                .forResult(new OnResultCallbackListener() {
                    @Override
                    public void onResult(List result) {
                        if (ObjectUtils.isNotEmpty(result.get(0))) {
                            LocalMedia media = (LocalMedia) result.get(0);
                            upVideoListener.onSuccess(media, 0);
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (upVideoListener != null) {
                            upVideoListener.onError();
                        }
                    }
                });
    }


    /**
     * 预览图片 可以长按保存
     *
     * @param activity
     * @param position
     */
    public static void pictureSelectorPreviewPicture(Activity activity, int position, List<LocalMedia> selectList) {
        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .openExternalPreview(position, selectList);
    }

    /**
     * 预览视频
     *
     * @param activity
     * @param videoPath
     */
    public static void pictureSelectorPreviewVideo(Activity activity, String videoPath) {
        PictureSelector.create(activity).themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .loadImageEngine(GlideEngine.createGlideEngine())
                .externalPictureVideo(videoPath);
    }

    private static PictureParameterStyle getNumStyle() {
        // 相册主题
        PictureParameterStyle selectorStyle = new PictureParameterStyle();
        // 是否改变状态栏字体颜色(黑白切换)
        selectorStyle.isChangeStatusBarFontColor = true;
        // 是否开启右下角已完成(0/9)风格
        selectorStyle.isOpenCompletedNumStyle = true;
        // 是否开启类似QQ相册带数字选择风格
        selectorStyle.isOpenCheckNumStyle = true;
        // 状态栏背景色
        selectorStyle.pictureStatusBarColor = Color.parseColor("#000000");
        // 相册列表标题栏背景色
        selectorStyle.pictureTitleBarBackgroundColor = Color.parseColor("#000000");
        // 相册父容器背景色
        selectorStyle.pictureBottomBgColor = Color.parseColor("#000000");

        selectorStyle.picturePreviewBottomBgColor = Color.parseColor("#000000");

        return selectorStyle;
    }

    /**
     * Android Q 及以上取 getAndroidQToPath
     *
     * @param localMedia
     * @return
     */
    public static String getPath(LocalMedia localMedia) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return localMedia.getPath();
        } else {
            return localMedia.getAndroidQToPath();
        }
    }


}
