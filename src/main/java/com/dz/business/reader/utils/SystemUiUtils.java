/*
 * Sets system UI visibility flags on an activity's decor view by mode: 0 uses getDefaultUiFlags, 1
 * getTransparentUiFlags, 2 getImmersiveFlags, and any other value clears all flags.
 * applyUiModeForView and applyStatusBarMode both end in applyUiMode, and mode 2 is forced while in
 * multi-window. Each flag builder adds the light status bar flag 8192 only when asked and on API
 * 23 or above. enterFullScreen works separately on window flags, the action bar and the cutout
 * mode.
 */
package com.dz.business.reader.utils;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dz.foundation.base.utils.DeviceUtils;

public class SystemUiUtils {
    public static void applyStatusBarMode(Activity activity, int statusBarMode, boolean showStatusBarIconBlack) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }
        // isInMultiWindowMode exists only from API 24, so older versions short-circuit to false.
        if (Build.VERSION.SDK_INT >= 24 ? activity.isInMultiWindowMode() : false) {
            applyUiMode(window, 2, showStatusBarIconBlack);
        } else {
            applyUiMode(window, statusBarMode, showStatusBarIconBlack);
        }
    }

    public static void applyUiMode(Window window, int statusBarMode, boolean showStatusBarIconBlack) {
        // Replaces, not merges, the decor view's current flags.
        window.getDecorView().setSystemUiVisibility(statusBarMode == 0 ? getDefaultUiFlags(showStatusBarIconBlack) : statusBarMode == 1 ? getTransparentUiFlags(showStatusBarIconBlack) : statusBarMode == 2 ? getImmersiveFlags(showStatusBarIconBlack) : 0);
    }

    /**
     * 开启硬件加速、隐藏标题栏，并允许内容延伸到刘海区域
     * @param activity
     */
    public static void enterFullScreen(Activity activity) {
        try {
            int Api = Build.VERSION.SDK_INT;
            Window _window = activity.getWindow();
            _window.setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            ActionBar ab = activity.getActionBar();
            if (ab != null) {
                ab.hide(); // 隐藏标题栏
            }

            // The cutout mode field needs API 28, hence the guard.
            if (Api >= Build.VERSION_CODES.P) {
                WindowManager.LayoutParams attributes = _window.getAttributes();
                DisplayCutoutUtils.setLayoutInDisplayCutoutMode(attributes,
                        WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
                // Setting the attributes again is what applies the changed cutout mode.
                _window.setAttributes(attributes);
            }
            // Drops the window background, so the content must paint the whole window.
            activity.getWindow().setBackgroundDrawable(null);
        } catch (Exception e) {

        }
    }

    public static void applyUiModeForView(View target, int statusBarMode, boolean showStatusBarIconBlack) {
        Context context = target.getContext();
        // A context that is not an Activity itself, such as a wrapper, makes this a no-op.
        if (context instanceof Activity) {
            applyStatusBarMode((Activity) context, statusBarMode, showStatusBarIconBlack);
        }
    }

    public static int getDefaultUiFlags(boolean lightStatusBar) {
        int platformApi = Build.VERSION.SDK_INT;
        int flag = 256 | 512 | 1024 | 4096;
        // Adds flag 4 for blocked devices, which makes the result equal to getImmersiveFlags.
        if (DeviceUtils.isBlockedDevice()) {
            flag = 256 | 512 | 1024 | 4096 | 4;
        }
        // Example: true on API 23 gives 256+512+1024+4096+8192 = 14080; below API 23 the result
        // stays 5888.
        return (!lightStatusBar || platformApi < Build.VERSION_CODES.M) ? flag : flag | 8192;
    }

    public static int getTransparentUiFlags(boolean lightStatusBar) {
        int platformApi = Build.VERSION.SDK_INT;
        // Differs from the immersive set only by flag 2.
        int flag = 256 | 512 | 1024 | 4096 | 4 | 2;
        return (!lightStatusBar || platformApi < Build.VERSION_CODES.M) ? flag : flag | 8192;
    }

    public static int getImmersiveFlags(boolean lightStatusBar) {
        int platformApi = Build.VERSION.SDK_INT;
        int flag = 256 | 512 | 1024 | 4096 | 4;
        return (!lightStatusBar || platformApi < Build.VERSION_CODES.M) ? flag : flag | 8192;
    }
}
