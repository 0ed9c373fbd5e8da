/*
 * Reads the float under "leb_ipc_value", 0.0 when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class FloatReader implements BundleReader {

    @Override
    public Object read(Bundle bundle) {
        return bundle.getFloat("leb_ipc_value");
    }
}
