/*
 * Reads the double under "leb_ipc_value", 0.0 when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class DoubleReader implements BundleReader {

    @Override
    public Object read(Bundle bundle){
        return bundle.getDouble("leb_ipc_value");
    }

}
