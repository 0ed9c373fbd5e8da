/*
 * Contract for IpcRouter readers: turn one Bundle into one value, possibly throwing.
 */
package app.ipc;

import android.os.Bundle;

public interface BundleReader {
    Object read(Bundle bundle) throws Exception;
}
