// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the selection model; the gallery is the system's
// ACTION_GET_CONTENT, the camera MediaStore.ACTION_IMAGE_CAPTURE, the video player the system's ACTION_VIEW.
package com.luck.picture.lib;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.util.Collections;
import java.util.List;

public class PictureSelectionModel {
    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private ImageEngine imageEngine;
    private int themeStyleId;

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel themeStyle(int themeStyleId) {
        this.themeStyleId = themeStyleId;
        return this;
    }

    public PictureSelectionModel loadImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    // The system picker and camera have no crop, compress, style or multi-select options: these are accepted as is.
    public PictureSelectionModel enableCrop(boolean enableCrop) {
        return this;
    }

    public PictureSelectionModel rotateEnabled(boolean rotateEnabled) {
        return this;
    }

    public PictureSelectionModel withAspectRatio(int aspectRatioX, int aspectRatioY) {
        return this;
    }

    public PictureSelectionModel compress(boolean compress) {
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isWeChatStyle(boolean isWeChatStyle) {
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        return this;
    }

    public PictureSelectionModel isNotPreviewDownload(boolean isNotPreviewDownload) {
        return this;
    }

    /**
     * Opens the system picker (or camera, into a file under the app's cache) and hands the item back as a LocalMedia;
     * onCancel when nothing comes back. The activity must be a FragmentActivity.
     */
    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ResultFragment fragment = new ResultFragment();
        fragment.listener = listener;
        Intent intent;
        if (camera) {
            fragment.file = new File(activity.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpg");
            Uri output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", fragment.file);
            intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output)
                    .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType == PictureMimeType.ofVideo() ? "video/*" : "image/*");
        }
        ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction().add(fragment, "PictureSelector").commitNow();
        fragment.startActivityForResult(intent, 1);
    }

    /**
     * Shows the image at the position full screen through the image engine; a tap closes it.
     */
    public void openExternalPreview(int position, List<LocalMedia> medias) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ImageView imageView = new ImageView(activity);
        imageView.setOnClickListener(v -> dialog.dismiss());
        dialog.setContentView(imageView);
        imageEngine.loadImage(activity, medias.get(position).getPath(), imageView);
        dialog.show();
    }

    /**
     * Plays the path or link in the system's video player.
     */
    public void externalPictureVideo(String videoPath) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(videoPath), "video/*")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }

    /**
     * Headless fragment that receives the picker's or camera's result and removes itself.
     */
    public static class ResultFragment extends Fragment {
        OnResultCallbackListener<LocalMedia> listener;
        File file;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            String path = null;
            if (resultCode == Activity.RESULT_OK) {
                path = file != null ? file.getAbsolutePath() : data != null && data.getData() != null ? data.getData().toString() : null;
            }
            if (path != null) {
                listener.onResult(Collections.singletonList(new LocalMedia(path)));
            } else {
                listener.onCancel();
            }
        }
    }
}
