/*
 * Reads the Parcelable under "leb_ipc_value", null when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class ParcelableReader implements BundleReader {

    @Override
    public Object read(Bundle bundle) {
        return bundle.getParcelable("leb_ipc_value");
    }
}
