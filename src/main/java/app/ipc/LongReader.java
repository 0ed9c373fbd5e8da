/*
 * Reads the long under "leb_ipc_value", 0 when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class LongReader implements BundleReader {

    @Override
    public Object read(Bundle bundle) {
        return bundle.getLong("leb_ipc_value");
    }
}
