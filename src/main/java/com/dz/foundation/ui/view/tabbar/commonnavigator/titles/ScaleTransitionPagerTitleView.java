/*
 * Adds a size change to the inherited colour change. Each scroll callback first runs the parent's
 * colour step, then sets both scales from the same percent.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;

/**
 * Colour-transition title that also grows from minScale to full size as its page comes in.
 */
public class ScaleTransitionPagerTitleView extends ColorTransitionPagerTitleView {

    private float minScale = 0.75f;

    public ScaleTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        super.onEnter(index, totalCount, enterPercent, leftToRight);
        // The scale is linear, from minScale at 0 up to 1 at full entry; with 0.75, a half-entered
        // title gets 0.875.
        float scale = minScale + (1.0f - minScale) * enterPercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        super.onLeave(index, totalCount, leavePercent, leftToRight);
        // Mirrors onEnter: 1 at 0, falling to minScale once fully left.
        float scale = 1.0f + (minScale - 1.0f) * leavePercent;
        setScaleX(scale);
        setScaleY(scale);
    }

    public float getMinScale() {
        return minScale;
    }

    /**
     * The new value is not applied here; it takes effect at the next onEnter or onLeave.
     */
    public void setMinScale(float minScale) {
        this.minScale = minScale;
    }
}
