/*
 * Gives static access to the running Application and to package install and update times.
 * getApplication fills a shared static field on first use, trying AppModule first and then a
 * reflective call to the framework's current application. getResources, getPackageManager2 and
 * getPackageName2 all go through getApplication. The two time getters read PackageInfo from that
 * package manager and keep the result in static fields.
 */
package app.context;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import com.dz.foundation.base.module.AppModule;

import java.lang.reflect.Method;

public class AppContextHolder {

    /**
     * Cached after the first successful lookup; until then it is null, and it stays null if both
     * sources fail.
     */
    public static Application application;

    /**
     * Zero means not cached yet, because the getter caches only a positive value.
     */
    public static long cachedFirstInstallTime;

    public static long cachedLastUpdateTime;

    public static Application getApplication() {
        // 优先通过模块库获取 Application
        if (application == null) {
            // AppModule is asked only while the field is null, so a value found once is reused on
            // every later call.
            application = AppModule.INSTANCE.getApplication();
        }

        // 兜底方案：当模块库获取失败时，直接获取当前应用的 Context
        if (application == null) {
            application = getCurrentApplication();
        }

        return application;
    }

    public static Application getCurrentApplication() {
        // Reflection reaches the hidden ActivityThread.currentApplication as a static method,
        // hence the null receiver; any lookup or invoke failure is printed and turned into null.
        try {
            // 通过反射获取当前应用的 Context
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentApplicationMethod = activityThreadClass.getDeclaredMethod("currentApplication");
            return (Application) currentApplicationMethod.invoke(null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * If getApplication returns null, this and the next two helpers throw NullPointerException.
     */
    public static Resources getResources() {
        return getApplication().getResources();
    }

    public static PackageManager getPackageManager2() {
        return getApplication().getPackageManager();
    }

    public static String getPackageName2() {
        return getApplication().getPackageName();
    }

    /**
     * The first call queries PackageManager with flags 0. A later call returns the cached value,
     * as long as that value was above zero.
     */
    public static long getFirstInstallTime() {
        // 缓存结果，避免重复获取
        if (cachedFirstInstallTime > 0) {
            return cachedFirstInstallTime;
        }
        PackageManager packageManager = AppContextHolder.getPackageManager2();
        String packageName = AppContextHolder.getPackageName2();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            long firstInstallTime = packageInfo.firstInstallTime;
            cachedFirstInstallTime = firstInstallTime; // 缓存结果
            return firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A failed lookup returns 0 without caching, so the next call queries again.
            return 0;
        }
    }

    public static long getLastUpdateTime() {
        // 缓存结果，避免重复获取
        if (cachedLastUpdateTime > 0) {
            return cachedLastUpdateTime;
        }
        PackageManager packageManager = getApplication().getPackageManager();
        String packageName = AppContextHolder.getPackageName2();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
            long lastUpdateTime = packageInfo.lastUpdateTime;
            cachedLastUpdateTime = lastUpdateTime; // 缓存结果
            return lastUpdateTime;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

}
