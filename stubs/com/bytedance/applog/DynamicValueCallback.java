/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * The callback type for values read at report time.
 */
package com.bytedance.applog;

public interface DynamicValueCallback<T> {
    T getValue();
}
