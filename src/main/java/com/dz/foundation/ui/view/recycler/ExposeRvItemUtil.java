package com.dz.foundation.ui.view.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;

/**
 * Tells the item views of a DzRecyclerView when they come into sight: each ExposeItem in sight gets
 * onExpose(true) once per binding, when the list stops scrolling and when an item is attached.
 */
public class ExposeRvItemUtil {

    public DzRecyclerView recyclerView;

    public void attachRecyclerView(DzRecyclerView rv) {
        recyclerView = rv;
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    handleExpose();
                }
            }
        });
        rv.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {
                // Posted: the child is laid out by then, so its place on screen is known.
                view.post(() -> {
                    if (view instanceof ExposeItem) {
                        ((ExposeItem<?>) view).decideExposeView();
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
            }
        });
    }

    /**
     * Exposes the items of the attached list that are in sight now.
     */
    public void handleExpose() {
        if (recyclerView != null) {
            exposeItemsInSight(recyclerView);
        }
    }

    static void exposeItemsInSight(RecyclerView rv) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            View child = rv.getChildAt(i);
            if (child instanceof ExposeItem) {
                ((ExposeItem<?>) child).decideExposeView();
            }
        }
    }
}
