/*
 * Keeps one lazily created shared instance that holds the application context. Its toString
 * returns the value of a public field named gitInfo, read by reflection from ActivityTracker.
 */
package com.dz.business.splash.utils;

import android.content.Context;

import com.dz.business.base.utils.ActivityTracker;

import java.lang.reflect.Field;

/**
 * 获取应用信息
 */
public class BuildInfo {
    public static volatile BuildInfo instance;
    public Context appContext = null;

    /**
     * 获取单例实例对象
     */
    public static BuildInfo getInstance(Context context) {
        // The check outside the lock lets later calls skip locking, and the check inside it stops
        // two threads from each creating an instance.
        if (instance == null) {
            synchronized (BuildInfo.class) {
                if (instance == null) {
                    // The instance is filled in locally and published only after appContext is
                    // set, so other threads never see it half built.
                    BuildInfo created = new BuildInfo();
                    if (context != null) {
                        created.appContext = context.getApplicationContext();
                    }
                    instance = created;
                    return created;
                }
            }
        }
        // A later call can supply the context if the first call passed null; a non-null appContext
        // is never replaced.
        if (instance.appContext == null && context != null) {
            instance.appContext = context.getApplicationContext();
        }
        return instance;
    }

    @Override
    public String toString() {
        try {
            Field gitInfoField = ActivityTracker.class.getField("gitInfo");
            gitInfoField.setAccessible(true);
            // Passing a Class object as the target only works if gitInfo is static. A missing
            // field, a non-static field or a null value all end in the catch, which returns an
            // empty string.
            Object object = gitInfoField.get(ActivityTracker.class);
            String gitInfo = object.toString();
            return gitInfo;
        } catch (Exception e) {
            return "";
        }
    }
}
