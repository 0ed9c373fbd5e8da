/*
 * Fast-scroll bar for a RecyclerView. setRecyclerView attaches a scroll listener that moves the
 * handle in proportion to the list's scroll offset. Dragging moves the handle under the finger and
 * scrolls the list to the item at the same share of its item count. The dragging flag is set on a
 * press on the handle and cleared on release; while it is set, the list's own scroll events do not
 * move the handle. Bar and touches stay inactive until a list is set and its content exceeds one
 * screen.
 */
package com.dz.foundation.ui.view.fastscroll;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;

/**
 * Vertical fast-scroll bar beside a long list: its handle follows the list's scroll, and dragging
 * the handle jumps the list to the same share of its items. When a drag ends the stop-scroll
 * listener is told, so the page can load what is now in view.
 */
public class FastScrollerBar extends View {

    public interface StopScrollListener {
        void onStopScroll();
    }

    private RecyclerView recyclerView;
    private Drawable handle;
    private final int handleHeight;
    private float handleTop;
    private boolean dragging;
    private StopScrollListener stopScrollListener;

    public FastScrollerBar(Context context) {
        this(context, null);
    }

    public FastScrollerBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The handle height is 40 dp in pixels, e.g. 120 px at density 3.
        handleHeight = (int) (40 * context.getResources().getDisplayMetrics().density);
        setBarIsNightStyle(false);
    }

    public void setBarIsNightStyle(boolean night) {
        handle = ContextCompat.getDrawable(getContext(),
                night ? R.drawable.dzui_fastscroll_handle_night : R.drawable.dzui_fastscroll_handle);
        invalidate();
    }

    public void setStopScrollListener(StopScrollListener listener) {
        stopScrollListener = listener;
    }

    public void setRecyclerView(RecyclerView rv) {
        recyclerView = rv;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (!dragging) {
                    syncHandle();
                }
            }
        });
    }

    /** Scroll range of the list beyond one screen; 0 when it all fits. */
    private int scrollRange() {
        return recyclerView == null ? 0
                : recyclerView.computeVerticalScrollRange() - recyclerView.computeVerticalScrollExtent();
    }

    private void syncHandle() {
        int range = scrollRange();
        // The handle travels over the bar height less its own height. E.g. offset 500 of range
        // 2000, on a 1000 px bar with a 120 px handle, puts its top at 0.25 × 880 = 220.
        handleTop = range <= 0 ? 0 : (float) recyclerView.computeVerticalScrollOffset() / range * (getHeight() - handleHeight);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (handle == null || scrollRange() <= 0) {
            return;
        }
        handle.setBounds(0, (int) handleTop, getWidth(), (int) handleTop + handleHeight);
        handle.draw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (recyclerView == null || scrollRange() <= 0) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the handle starts a drag.
                if (event.getY() < handleTop || event.getY() > handleTop + handleHeight) {
                    return false;
                }
                dragging = true;
                // Stops a scrolling parent from taking over the gesture while the handle is
                // dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Release and cancel both end the drag and tell the listener, so a cancelled drag
                // also counts as a stop.
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                if (stopScrollListener != null) {
                    stopScrollListener.onStopScroll();
                }
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float y) {
        float track = getHeight() - handleHeight;
        // Centres the handle on the finger, clamped to the track from 0 to the bar height minus
        // the handle height.
        handleTop = Math.max(0, Math.min(track, y - handleHeight / 2f));
        invalidate();
        RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        if (adapter == null || adapter.getItemCount() == 0 || track <= 0) {
            return;
        }
        // Maps the handle's share of the track to an item index; e.g. top 440 on an 880 track over
        // 101 items gives round(0.5 × 100) = 50.
        int position = Math.round(handleTop / track * (adapter.getItemCount() - 1));
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // A LinearLayoutManager puts that item flush at the top; other managers only scroll it
        // into view.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
