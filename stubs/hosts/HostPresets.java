/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * Preset report hosts by type: none, so no report host is known.
 */
package hosts;

import analytics.HostConfig;

public final class HostPresets {
    public static HostConfig forType(int type) { return null; }
}
