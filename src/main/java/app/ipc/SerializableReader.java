/*
 * Reads the Serializable under "leb_ipc_value", null when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class SerializableReader implements BundleReader {

    @Override
    public Object read(Bundle bundle) {
        return bundle.getSerializable("leb_ipc_value");
    }
}
