/*
 * Contract that page animations use to reach their host view. It supplies and stores the current
 * and next page bitmaps and the view width and height. It exposes the PageListener, prepares
 * bitmaps, checks for a next page, starts auto scrolling and asks for a redraw.
 */
package reader.xo.widgets.page.anim;

import android.graphics.Bitmap;

import reader.xo.widgets.page.PageListener;

public interface PageAnimDelegate {
    void showNextPage(final boolean val1);

    void startAutoScroll(final int val1, final int val2, final int val3, final int val4, int val5);

    boolean hasNext(final boolean val1);

    void prepareBitmap(final boolean val1);

    PageListener getPageListener();

    void setPageListener(PageListener val1);

    Bitmap getNextBmp();

    void setNextBmp(Bitmap bmp);

    int getViewWidth();

    int getViewHeight();

    void setViewWidth(int w);

    void setViewHeight(int h);

    Bitmap getCurrentBmp();

    void setCurrentBmp(Bitmap bmp);

    void invalidateView();
}
