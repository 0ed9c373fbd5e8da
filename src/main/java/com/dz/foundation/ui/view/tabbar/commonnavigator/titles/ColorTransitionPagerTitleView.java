/*
 * Tab title whose text colour follows the pager's scroll progress instead of jumping at selection.
 * onEnter and onLeave hand the percent to ColorEvaluator, and the empty onSelected and
 * onDeselected keep the parent from overwriting that colour.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator.titles;

import android.content.Context;

import tabbar.ColorEvaluator;

/**
 * Tab title whose colour moves between normalColor and selectedColor as the pager scrolls.
 */
public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(leavePercent, selectedColor, normalColor));
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        setTextColor(ColorEvaluator.evaluate(enterPercent, normalColor, selectedColor));
    }

    /**
     * Left empty so that the parent's fixed selectedColor does not replace the colour set during
     * scrolling.
     */
    @Override
    public void onSelected(int index, int totalCount) {
    }

    @Override
    public void onDeselected(int index, int totalCount) {
    }
}
