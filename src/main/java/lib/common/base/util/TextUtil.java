/*
 * isEmpty is true for both null and zero-length text.
 */
package lib.common.base.util;

import android.text.TextUtils;

/**
 * 文本工具
 */
public class TextUtil {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
