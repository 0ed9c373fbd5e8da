/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * The small helpers the API calls.
 */
package core;

import android.text.TextUtils;

public final class Utils {
    public static boolean isEmpty(String s) { return TextUtils.isEmpty(s); }

    /** Logs the message when the condition holds, and returns the condition. */
    public static boolean warnIf(boolean condition, String message) {
        if (condition) android.util.Log.w("AppLog", message);
        return condition;
    }

    public static String toFileName(String s) { return s == null ? "" : s.replaceAll("[^A-Za-z0-9_]", "_"); }
}
