/*
 * Callback contract for page views: taps and long presses at int coordinates, long-press drags
 * with four ints, page-turn results as booleans, and the start and end of page animation.
 */
package reader.xo.widgets.page;

public interface PageListener {
    void onNextPageShow(final boolean val1);

    void onSingleTap(final int val1, final int val2);

    void onLongTap(final int val1, final int val2);

    void onTurnEndPage(final boolean val1);

    void onLongPressMove(final int val1, final int val2, final int val3, final int val4);

    void onLongPressMoveEnd(final int val1, final int val2, final int val3, final int val4);

    void onPageAnimStart();

    void onPageAnimEnd();

    void onNextPageCancel(final boolean val1);
}
