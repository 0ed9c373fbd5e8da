/*
 * Moves a TabLayout indicator between two tabs with its two edges on different easing curves. The
 * edge on the side of travel uses easeOut, which starts fast. The trailing edge uses easeIn, which
 * starts slow, so the indicator stretches toward the target and then catches up. Top and bottom
 * are kept from the drawable's current bounds.
 */
package app.tabs2;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationMath;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class EaseTabIndicator extends TabIndicatorInterpolator {
    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable tabIndicator) {
        RectF startIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, startTitle);
        RectF endIndicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, endTitle);

        float left, right;
        // At offset 0.5, easeIn gives 0.293 and easeOut gives 0.707, so when moving right the
        // right edge gets fraction 0.707 and the left edge 0.293.
        if (startIndicator.left < endIndicator.left) {
            left = easeIn(offset);
            right = easeOut(offset);
        } else {
            left = easeOut(offset);
            right = easeIn(offset);
        }
        tabIndicator.setBounds(AnimationMath.lerp((int) startIndicator.left, (int) endIndicator.left, left),
                tabIndicator.getBounds().top,
                AnimationMath.lerp((int) startIndicator.right, (int) endIndicator.right, right),
                tabIndicator.getBounds().bottom);
    }

    public static float easeIn(float t) {
        return (float) (1.f - Math.cos((t * Math.PI) / 2.f));
    }

    public static float easeOut(float t) {
        return (float) Math.sin((t * Math.PI) / 2.f);
    }

}
