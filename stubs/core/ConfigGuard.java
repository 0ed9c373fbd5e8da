/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * The check before a config setting changes: every config passes.
 */
package core;

import analytics.AppConfig;

public final class ConfigGuard {
    public static void check(AppConfig config) { }
}
