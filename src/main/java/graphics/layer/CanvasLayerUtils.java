/*
 * Opens an offscreen layer with a given alpha over a rectangle, choosing the Canvas overload by
 * API level.
 */
package graphics.layer;

import android.graphics.Canvas;
import android.os.Build;

public class CanvasLayerUtils {
    public static int saveLayerAlphaCompat(Canvas canvas,float left, float top, float right, float bottom,int alpha) {
        // Above API 21 the call uses the overload without save flags. At API 21 and below it
        // passes ALL_SAVE_FLAG explicitly.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha);
        } else {
            //API<=21
            return canvas.saveLayerAlpha(left, top, right, bottom, alpha, Canvas.ALL_SAVE_FLAG);
        }
    }

    public interface CanvasDrawer {
        void draw(Canvas canvas);
    }
}
