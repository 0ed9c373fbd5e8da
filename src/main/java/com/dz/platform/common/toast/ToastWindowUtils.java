/*
 * Marks a window non-focusable so a toast shown with it leaves input focus with the activity
 * below.
 */
package com.dz.platform.common.toast;

import android.view.Window;
import android.view.WindowManager;

public class ToastWindowUtils {


    /**
     * 设置窗口不可获取焦点
     */
    public static void allowLockWhileScreenOn(Window window) {
        window.setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }
}
