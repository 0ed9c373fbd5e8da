package config2;

import com.dz.foundation.apm.base.data.ConfigSpData;

import spdata.SpDataStore;

public final class ConfigUtils {

    /**
     * Returns the stored config object for ConfigSpData on every call.
     */
    public static ConfigSpData getConfig() {
        return SpDataStore.get(ConfigSpData.class);
    }

}
