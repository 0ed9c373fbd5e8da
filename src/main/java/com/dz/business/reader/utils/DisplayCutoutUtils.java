/*
 * Static helper that writes a cutout mode into given layout params; it has no effect until the
 * caller passes them to Window.setAttributes.
 */
package com.dz.business.reader.utils;

import android.view.WindowManager;

public final class DisplayCutoutUtils {

    /**
     * 设置窗口的刘海屏显示模式
     * @param windowLayoutParams
     * @param mode
     */
    public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams windowLayoutParams,
                                                    int mode) {
      // This field exists only from API 28, so callers must guard the call.
      windowLayoutParams.layoutInDisplayCutoutMode = mode;
    }
}
