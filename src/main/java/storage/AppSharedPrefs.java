/*
 * Static wrapper that reads, writes and removes preference values through SharedPrefsHelper, using
 * the application from AppContextHolder; every operation is skipped when no application is
 * available.
 */
package storage;

import android.app.Application;

import app.context.AppContextHolder;

public class AppSharedPrefs
{
    public static <T> T get(String key, T defaultObject)
    {
        // Stays null when no application is set, so callers get null rather than defaultObject in
        // that case.
        T t = null;
        if (getApplication() != null)
        {
            t = SharedPrefsHelper.get(getApplication(), key, defaultObject);
        }
        return t;
    }

    public static void put(String key, Object value)
    {
        if (getApplication() != null)
        {
            SharedPrefsHelper.put(getApplication(), key, value);
        }
    }

    public static Application getApplication()
    {
        return AppContextHolder.getApplication();
    }

    /**
     * 移除对应的key值
     *
     * @param key key
     */
    public static void remove(String key)
    {
        if (getApplication() != null)
        {
            SharedPrefsHelper.remove(getApplication(), key);
        }
    }
}
