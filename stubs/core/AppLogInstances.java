/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * Named instances: none are made, so a lookup finds none.
 */
package core;

import analytics.AppLogService;

public final class AppLogInstances {
    public static AppLogService get(String tag) { return null; }
}
