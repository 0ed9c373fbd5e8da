/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * The logger type a config may hand out.
 */
package core;

public interface Logger {
}
