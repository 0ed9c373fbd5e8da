/*
 * Makes a pager whose swiping can be switched off while code can still change pages. When
 * scrollable is false, both touch interception and touch handling return false, so drag gestures
 * never reach the parent pager's logic. The setCurrentItem and scrollTo overrides pass straight
 * through, so programmatic page changes keep working either way.
 */
package com.dz.foundation.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dz.foundation.ui.widget.DzViewPager;

public class CustomScrollViewPager extends DzViewPager {


    /**
     * Read on every touch event and true by default, so the pager swipes until
     * setScrollabledSwitchPage(false) is called.
     */
    public boolean scrollable = true;

    public CustomScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollViewPager(Context context) {
        super(context);
    }

    public void setScrollabledSwitchPage(boolean scrollable) {
        this.scrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false here keeps the pager from stealing the gesture, so child views receive
        // it instead.
        if (!scrollable) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }


    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!scrollable) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item);
    }
}
