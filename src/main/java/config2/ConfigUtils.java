/*
 * Exposes configuration values by asking SpDataProxy.newProxy for a ConfigSpData on each getConfig
 * call.
 */
package config2;

import com.dz.foundation.apm.base.data.ConfigSpData;

import storage.SpDataProxy;

public final class ConfigUtils {

    public static ConfigSpData getConfig() {
        return SpDataProxy.newProxy(ConfigSpData.class);
    }

}
