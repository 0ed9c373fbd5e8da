package com.dz.foundation.ui.view.recycler;

/**
 * One item of a DzRecyclerView: the view class that shows it (built by CellAdapter through its
 * (Context) constructor), the data bound to that view, its grid span and an optional listener the
 * view can call back.
 *
 * @param <T> type of the bound data
 */
public class RecyclerCell<T> {

    private Class<?> viewClass;

    private T viewData;

    /**
     * Columns taken in a grid. 0 or less is laid out as 1.
     */
    private int spanSize = 1;

    private Object actionListener;

    public RecyclerCell() {
    }

    public RecyclerCell(Class<?> viewClass) {
        this.viewClass = viewClass;
    }

    public RecyclerCell(Class<?> viewClass, T viewData) {
        this.viewClass = viewClass;
        this.viewData = viewData;
    }

    public Class<?> getViewClass() {
        return viewClass;
    }

    public void setViewClass(Class<?> viewClass) {
        this.viewClass = viewClass;
    }

    public T getViewData() {
        return viewData;
    }

    public void setViewData(T viewData) {
        this.viewData = viewData;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public Object getActionListener() {
        return actionListener;
    }

    public void setActionListener(Object actionListener) {
        this.actionListener = actionListener;
    }
}
