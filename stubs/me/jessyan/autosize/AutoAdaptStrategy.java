// Stand-in for AndroidAutoSize (me.jessyan:autosize, not served by the registry): the adapt
// strategy interface, as in the library.
package me.jessyan.autosize;

import android.app.Activity;

public interface AutoAdaptStrategy {
    /**
     * Adapts the screen density for target (an Activity or Fragment) shown in activity.
     */
    void applyAdapt(Object target, Activity activity);
}
