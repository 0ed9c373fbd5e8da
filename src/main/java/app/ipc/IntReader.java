/*
 * Reads the int under "leb_ipc_value", 0 when the key is absent.
 */
package app.ipc;

import android.os.Bundle;

public class IntReader implements BundleReader {

    @Override
    public Object read(Bundle bundle){
        return bundle.getInt("leb_ipc_value");
    }


}
