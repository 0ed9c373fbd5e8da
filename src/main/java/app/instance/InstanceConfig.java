/*
 * Read-only view of an instance's Context, identifier, scope and string values by key.
 */
package app.instance;

import android.content.Context;

@SuppressWarnings("ALL")
public interface InstanceConfig {
    Context getContext();
    String getIdentifier();
    String getString(String key);
    InstanceScope getScope();
}
