/*
 * Single method that takes a Bitmap to capture screen content into.
 */
package reader.xo.widgets.page;

import android.graphics.Bitmap;

public interface ScreenCapable {
    void captureScreen(final Bitmap val1);
}
