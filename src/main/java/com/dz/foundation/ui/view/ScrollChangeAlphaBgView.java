package com.dz.foundation.ui.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Bar whose background fades in as the page under it scrolls: transparent up to startDist px of
 * scroll, opaque from endDist px on, in between in proportion.
 */
public class ScrollChangeAlphaBgView extends LinearLayout {

    private float startDist;
    private float endDist;
    private Drawable drawable;

    public ScrollChangeAlphaBgView(Context context) {
        super(context);
    }

    public ScrollChangeAlphaBgView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollChangeAlphaBgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setLimitDist(float startDist, float endDist) {
        this.startDist = startDist;
        this.endDist = endDist;
    }

    /**
     * The background whose alpha follows the scroll.
     */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        setBackground(drawable);
    }

    public void setAlphaByScrollY(int scrollY) {
        if (drawable == null) {
            return;
        }
        int alpha;
        if (scrollY <= startDist) {
            alpha = 0;
        } else if (scrollY >= endDist) {
            alpha = 255;
        } else {
            alpha = (int) ((scrollY - startDist) / (endDist - startDist) * 255);
        }
        drawable.setAlpha(alpha);
    }
}
