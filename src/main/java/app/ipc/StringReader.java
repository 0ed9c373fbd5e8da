/*
 * Reads the String under "leb_ipc_value", null when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class StringReader implements BundleReader {
    @Override
    public Object read(Bundle bundle) {
        return bundle.getString("leb_ipc_value");
    }
}
