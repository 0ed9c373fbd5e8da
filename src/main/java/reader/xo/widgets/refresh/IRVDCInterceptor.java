/*
 * Hooks a scrolling reader container calls into. It passes layout with a sequence of child views,
 * scroll start and end, fling limits, offset changes and compute-scroll ticks. It also forwards
 * style, font, animation and layout settings and has a destroy step.
 */
package reader.xo.widgets.refresh;

import android.view.View;

import kotlin.sequences.Sequence;

import reader.xo.base.PageAction;
import reader.xo.config.AnimType;
import reader.xo.config.ColorStyle;
import reader.xo.config.LayoutStyle;

public interface IRVDCInterceptor {
    void onLayout(Sequence<? extends View> views, boolean val2, int val3, int val4, int val5, int val6);

    void setCurrent(float val1, PageAction pageAction);

    /**
     * Both fling methods take a float and return a boxed Float rather than a primitive.
     */
    Float flingMixY(float val1);

    Float flingMaxY(float val1);

    boolean interceptOnScrollEnd(int val1, int val2, int val3, int val4);

    void onScrollStart(int val1, int val2, int val3, int val4);

    void setColorStyle(ColorStyle val1);

    void setFontSize(int val1);

    void setAnimType(AnimType val1);

    void setLayoutStyle(LayoutStyle val1);

    boolean interceptSetYOffset(float val1);

    void computeScroll();

    void destroy();
}
