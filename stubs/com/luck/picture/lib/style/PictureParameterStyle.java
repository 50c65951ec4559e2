// Stand-in for PictureSelector 2.x (com.luck.picture.lib): the album style settings.
package com.luck.picture.lib.style;

public class PictureParameterStyle {
    public boolean isChangeStatusBarFontColor;
    public boolean isOpenCompletedNumStyle;
    public boolean isOpenCheckNumStyle;
    public int pictureStatusBarColor;
    public int pictureTitleBarBackgroundColor;
    public int pictureBottomBgColor;
    public int picturePreviewBottomBgColor;
}
