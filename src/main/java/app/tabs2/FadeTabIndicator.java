/*
 * Shows the indicator under the start tab for offsets below 0.5 and under the end tab from 0.5 on,
 * instead of sliding it. Alpha is taken from 1 to 0 over offsets 0 to 0.5, and from 0 to 1 over
 * 0.5 to 1. The drawable keeps its current top and bottom.
 */
package app.tabs2;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import animation.AnimationMath;

import com.google.android.material.tabs.TabIndicatorInterpolator;
import com.google.android.material.tabs.TabLayout;

public class FadeTabIndicator extends TabIndicatorInterpolator {

    @Override
    public void updateIndicatorForOffset(TabLayout tabLayout, View startTitle, View endTitle, float offset, Drawable tabIndicator) {
        View view = (offset < 0.5f) ? startTitle : endTitle;
        RectF indicator = TabIndicatorInterpolator.calculateIndicatorWidthForTab(tabLayout, view);
        float alpha;
        if (offset < 0.5f) {
            alpha = AnimationMath.lerpBetween(1f, 0f, 0f, 0.5f, offset);
        } else {
            alpha = AnimationMath.lerpBetween(0f, 1f, 0.5f, 1f, offset);
        }
        tabIndicator.setBounds((int) indicator.left,
                tabIndicator.getBounds().top,
                (int) indicator.right,
                tabIndicator.getBounds().bottom);
        // Alpha in 0 to 1 is scaled to 0 to 255 and truncated, so 0.5 gives 127.
        tabIndicator.setAlpha((int) (255 * alpha));
    }


}
