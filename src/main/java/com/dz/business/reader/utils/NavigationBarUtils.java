/*
 * Static helpers that read navigation bar and notch data from system settings, framework resources
 * and, through reflection, a vendor class looked up once at class load. Every method swallows
 * exceptions and returns a fallback: minimized true, height 0, notch null, URI null, bar present
 * true.
 */
package com.dz.business.reader.utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * 导航栏工具类
 */
public class NavigationBarUtils {

    /**
     * Settings key that is both read and observed through getNavigationBarMinUri.
     */
    private static final String NAVIGATION_IS_MIN = "navigationbar_is_min";
    /**
     * Stays null when the class is absent, which makes getNotchSize return null.
     */
    public static Class<?> hwNotchSizeUtilClass = null;

    static {
        try {
            hwNotchSizeUtilClass = Class.forName("com.huawei.android.util.HwNotchSizeUtil");
        } catch (ClassNotFoundException e) {
            hwNotchSizeUtilClass = null;
        }
    }

    public static boolean isNavigationBarMinimized(Context context) {
        // 读取失败时按已最小化处理
        int isNavigationbar_IsMin = 1;
        try {
            // A missing setting gives the default 0, meaning not minimized; only the value 1
            // counts as minimized.
            isNavigationbar_IsMin = Settings.Global.getInt(context.getContentResolver(), NAVIGATION_IS_MIN, 0);
        } catch (Exception e) {

        }
        return isNavigationbar_IsMin == 1;
    }

    /**
     * 获取手机底部虚拟按键栏（NavigationBar）的高度
     */
    public static int getNavigationBarHeight(Context context) {
        try {
            Resources resources = context.getResources();
            int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
            // An unknown name gives resourceId 0, so this call throws and the catch leads to 0.
            return resources.getDimensionPixelSize(resourceId);
        } catch (Exception e) {

        }
        return 0;
    }

    public static int[] getNotchSize() {
        if (hwNotchSizeUtilClass != null) {
            try {
                Method get = hwNotchSizeUtilClass.getDeclaredMethod("getNotchSize");
                get.setAccessible(true);
                // The method is static, so the receiver passed to invoke is ignored; a non-int[]
                // result fails the cast and falls through to null.
                return (int[]) get.invoke(hwNotchSizeUtilClass);
            } catch (Exception e) {
                // ignore
            }
        }
        return null;
    }


    public static Uri getNavigationBarMinUri() {
        try {
            return Settings.Global.getUriFor(NAVIGATION_IS_MIN);
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * 判断是否存在NavigationBar
     */
    public static boolean hasNavigationBar(Context context) {
        try {
            Resources resources = context.getResources();
            int id = resources.getIdentifier("config_showNavigationBar", "bool", "android");
            // getIdentifier returns 0 when the resource is absent, which sends control to the
            // property check.
            if (id > 0) {
                return resources.getBoolean(id);
            } else { // 判断方法二：读取系统属性 qemu.hw.mainkeys
                Class cl = Class.forName("android.os.SystemProperties");
                Method get = cl.getMethod("get", String.class);
                String deviceName = (String) get.invoke(cl, "qemu.hw.mainkeys");
                // True only when the property reads exactly "1"; an empty or other value gives
                // false.
                return TextUtils.equals("1", deviceName);
            }
        } catch (Exception e) {

        }
        // Any exception, such as a missing SystemProperties class, is treated as a bar being
        // present.
        return true;
    }

}
