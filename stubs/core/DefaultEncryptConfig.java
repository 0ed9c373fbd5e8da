/*
 * Stands in for an internal of the ByteDance AppLog analytics SDK (not served), whose API the
 * app keeps in the analytics package; only the attribution start (app.convert.DeviceInfo) uses it.
 * The default encryption settings: none.
 */
package core;

import crypto.EncryptConfig;

public class DefaultEncryptConfig implements EncryptConfig {
}
