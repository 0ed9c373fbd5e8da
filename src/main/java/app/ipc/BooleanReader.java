/*
 * Reads the boolean under "leb_ipc_value", false when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class BooleanReader implements BundleReader {

    @Override
    public Object read(Bundle bundle) {
        return bundle.getBoolean("leb_ipc_value");
    }
}
