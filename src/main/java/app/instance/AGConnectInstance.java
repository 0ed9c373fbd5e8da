/*
 * Abstract handle for a configured instance that exposes its config, identifier and Context. The
 * static methods hand lookup, default retrieval and setup to core.InstanceRegistry. initialize
 * logs at info level before delegating.
 */
package app.instance;

import android.content.Context;
import android.util.Log;

public abstract class AGConnectInstance {
    public abstract InstanceConfig getConfig();

    public abstract String getIdentifier();

    public abstract Context getContext();

    public static AGConnectInstance getInstance(InstanceConfig config) {
        return core.InstanceRegistry.getInstance(config);
    }

    public static AGConnectInstance getDefaultInstance() {
        return core.InstanceRegistry.getDefaultInstance();
    }

    public static void initialize(Context context) {
        Log.i("AGConnectInstance", "AGConnectInstance#initialize");
        core.InstanceRegistry.initialize(context);
    }

}
