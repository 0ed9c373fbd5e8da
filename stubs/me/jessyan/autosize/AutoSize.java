// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): density
// adaptation as the library does it, screen width in px over the design width in dp.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /**
     * Sets density, densityDpi and scaledDensity of the activity and of the application so that
     * the design width in dp fills the screen width; the font scale of the system is kept.
     */
    public static void autoConvertDensityOfGlobal(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int designWidth = AutoSizeConfig.getInstance().getDesignWidthInDp();
        if (designWidth <= 0 || system.widthPixels <= 0) {
            return;
        }
        float density = system.widthPixels * 1f / designWidth;
        float fontScale = system.density > 0 ? system.scaledDensity / system.density : 1f;
        apply(activity.getResources().getDisplayMetrics(), density, fontScale);
        apply(activity.getApplication().getResources().getDisplayMetrics(), density, fontScale);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontScale) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * 160);
        metrics.scaledDensity = density * fontScale;
    }
}
