package com.dz.foundation.ui.view.recycler;

/**
 * A load-more cell that sizes itself to the grid: DzRecyclerView tells it the column count whenever
 * the grid is rebuilt.
 */
public interface LoadMoreListener {

    void setSpanCount(int spanCount);
}
