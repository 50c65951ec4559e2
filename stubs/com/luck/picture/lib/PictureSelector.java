// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the entry point; selection runs through the system picker and camera.
package com.luck.picture.lib;

import android.app.Activity;

public class PictureSelector {
    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /**
     * For the preview ends; the style id is only stored.
     */
    public PictureSelectionModel themeStyle(int themeStyleId) {
        return new PictureSelectionModel(activity, 0, false).themeStyle(themeStyleId);
    }
}
