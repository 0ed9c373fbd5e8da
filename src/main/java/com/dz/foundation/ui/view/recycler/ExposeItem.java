package com.dz.foundation.ui.view.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A view shown as an item of a DzRecyclerView. CellAdapter builds it, asks it for its layout
 * params, binds its cell's data to it, and ExposeRvItemUtil tells it when it comes into sight.
 * The defaults hand on to RecyclerExposeHelper.
 *
 * @param <T> type of the bound data
 */
public interface ExposeItem<T> {

    /**
     * Called by CellAdapter with the cell's data each time the view is bound.
     */
    default void onBindRecyclerViewItem(T data, int position) {
    }

    /**
     * Layout params for the view inside the list; null takes the list's default.
     */
    default RecyclerView.LayoutParams onCreateRecyclerViewItem(DzRecyclerView recyclerView, View child) {
        return RecyclerExposeHelper.onCreateRecyclerViewItem(this, recyclerView, child);
    }

    /**
     * Called with true once the view comes into sight after being bound.
     */
    default void onExpose(boolean isExpose) {
        RecyclerExposeHelper.onExpose(this, isExpose);
    }

    /**
     * Exposes this view now if it is in sight and not yet exposed.
     */
    default void decideExposeView() {
        RecyclerExposeHelper.decideExposeView(this);
    }

    /**
     * Exposes the items in sight of a list nested in this view.
     */
    default void nestExpose(DzRecyclerView recyclerView) {
        RecyclerExposeHelper.nestExpose(this, recyclerView);
    }

    default RecyclerCell getRecyclerCell() {
        return RecyclerExposeHelper.getRecyclerCell(this);
    }

    default DzRecyclerView getRecyclerView() {
        return RecyclerExposeHelper.getRecyclerView(this);
    }

    default int getRecyclerViewItemPosition() {
        return RecyclerExposeHelper.getRecyclerViewItemPosition(this);
    }

    /**
     * The first DzRecyclerView inside the given view, or null.
     */
    default DzRecyclerView getNestRecyclerView(View child) {
        return RecyclerExposeHelper.getNestRecyclerView(this, child);
    }
}
