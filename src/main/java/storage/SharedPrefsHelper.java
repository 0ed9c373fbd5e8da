/*
 * Reads, writes and removes entries in the private preferences file named by SHARE_NAME, picking
 * the typed getter or putter from the runtime type of the default or value. Every write goes
 * through EditorCommitter, which looks up Editor.apply once by reflection when the class loads and
 * falls back to a blocking commit when that lookup or the call fails.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SharedPrefsHelper
{
    private static final String SHARE_NAME = "share_data";

    /**
     * The default's class picks the getter, e.g. get(ctx, "count", 5) reads with getInt and
     * returns an Integer; a null default or any type other than the five handled wrappers returns
     * null without reading.
     */
    public static <T> T get(Context context, String key, Object defaultObject)
    {
        SharedPreferences sharedPreferences = context.getSharedPreferences(SHARE_NAME,
                Context.MODE_PRIVATE);

        if (defaultObject instanceof String)
        {
            return (T) sharedPreferences.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer)
        {
            return (T) Integer.valueOf(sharedPreferences.getInt(key, (Integer) defaultObject));
        } else if (defaultObject instanceof Boolean)
        {
            return (T) Boolean.valueOf(sharedPreferences.getBoolean(key, (Boolean) defaultObject));
        } else if (defaultObject instanceof Float)
        {
            return (T) Float.valueOf(sharedPreferences.getFloat(key, (Float) defaultObject));
        } else if (defaultObject instanceof Long)
        {
            return (T) Long.valueOf(sharedPreferences.getLong(key, (Long) defaultObject));
        }
        return null;
    }

    public static void remove(Context context, String key)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARE_NAME,
                Context.MODE_PRIVATE).edit();
        editor.remove(key);
        EditorCommitter.commitEditor(editor);
    }

    /**
     * Values that are not one of the five handled wrappers are stored as their toString text,
     * which get can read back only with a String default; a null object reaches object.toString()
     * and throws NullPointerException.
     */
    public static void put(Context context, String key, Object object)
    {
        SharedPreferences.Editor editor = context.getSharedPreferences(SHARE_NAME,
                Context.MODE_PRIVATE).edit();

        if (object instanceof String)
        {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer)
        {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean)
        {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float)
        {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long)
        {
            editor.putLong(key, (Long) object);
        } else
        {
            editor.putString(key, object.toString());
        }
        EditorCommitter.commitEditor(editor);
    }

    public static class EditorCommitter
    {

        /**
         * Looked up once during class initialization; null when Editor has no apply method.
         */
        public static final Method applyMethod = lookupApply();

        public static Method lookupApply()
        {
            try
            {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException unused)
            {
            }
            return null;
        }

        // Prefers apply() when available, otherwise falls back to commit()
        public static void commitEditor(SharedPreferences.Editor editor)
        {
            try
            {
                if (applyMethod != null)
                {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException
                     | InvocationTargetException unused)
            {
            }
            // Reached when apply is missing or its reflective call threw, so the edit is still
            // written, synchronously.
            editor.commit();
        }

    }
}
