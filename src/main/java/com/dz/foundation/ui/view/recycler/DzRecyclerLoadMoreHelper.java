/*
 * Tracks paging state for a DzRecyclerView. After each load, onDataLoaded either appends an
 * empty-state cell or shows a load-more cell. A scroll listener, registered in the constructor,
 * shows that cell again while the list is scrolled away from its top. The load-more cell is added
 * and removed through posts to the RecyclerView, so the cell list changes later on the UI thread,
 * in posting order. loadMoreCell and refreshView are public fields set from outside: without a
 * loadMoreCell no load-more view appears, and onDataLoaded uses refreshView unconditionally.
 */
package com.dz.foundation.ui.view.recycler;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.networkbench.agent.impl.instrumentation.NBSRunnableInspect;
import com.networkbench.agent.impl.instrumentation.NBSRunnableInstrumentation;

public class DzRecyclerLoadMoreHelper {

    public boolean hasMoreData;

    public boolean isRefreshing;

    public boolean loadingMore;

    public DzRecyclerView recyclerView;

    public boolean scrollingUp;

    public boolean loadMoreEnabled;

    public boolean loadMoreDisabled;

    public LoadMoreListener loadMoreListener;

    public LoadMoreCell loadMoreCell;

    public EmptyCell emptyCell;

    public DownRefreshView refreshView;

    public boolean pendingLoad;

    public boolean loadMoreSuppressed;

    /**
     * The empty cell takes the grid span count so it covers a full row, and the scroll listener is
     * attached once, here.
     */
    public DzRecyclerLoadMoreHelper(DzRecyclerView dzRecyclerView) {
        this.recyclerView = dzRecyclerView;
        emptyCell = new EmptyCell();
        emptyCell.setViewClass(EmptyView.class);
        emptyCell.setViewData("暂无数据");
        emptyCell.setSpanSize(dzRecyclerView.getGridSpanCount());
        addScrollListener();
    }

    public void onDataLoaded(int newDataCount, boolean hasMore) {
        loadingMore = false;
        isRefreshing = false;
        // An empty page marks the helper as refreshing and attaches the empty cell. The scroll
        // listener then holds back the load-more view while that cell stays attached.
        if (newDataCount == 0) {
            isRefreshing = true;
            hasMoreData = true;
        } else {
            hasMoreData = !hasMore;
        }

        if (isRefreshing) {
            attachEmptyCell();
        } else {
            if (hasMoreData) {
                showLoadMoreView();
            }
        }
        // This runs on every path, so the refresh indicator ends whether or not data arrived.
        refreshView.refreshComplete();
    }

    public void resetState() {
    }


    public final void showLoadMoreView() {
        // loadingMore blocks a second add while one is pending; hideLoadMoreView and onDataLoaded
        // clear it.
        if (loadMoreCell == null || loadingMore) return;
        Log.d("DzRecyclerView", "showLoadMoreView");
        // An attached cell is removed first. The two posts run in order, so the cell is re-added
        // once, at the end of the list.
        if (isLoadMoreCellAttached()) {
            recyclerView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    recyclerView.removeCell(loadMoreCell);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
        loadingMore = true;
        recyclerView.post(new Runnable() {
            public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

            @Override
            public void run() {
                NBSRunnableInstrumentation.preRunMethod(this);
                // hasMoreData is read when the post runs, not when it was queued; true gives state
                // 1 and false gives state 0.
                int loadState = hasMoreData ? 1 : 0;
                loadMoreCell.updateLoadState(loadState);
                recyclerView.addCell(loadMoreCell);
                NBSRunnableInstrumentation.sufRunMethod(this);
            }
        });
    }

    public final void hideLoadMoreView() {
        if (isLoadMoreCellAttached()) {
            // The cell's view state changes at once, while its removal from the list waits for the
            // post.
            loadMoreCell.getCellView().setLoadState(-1);
            recyclerView.post(new Runnable() {
                public transient NBSRunnableInspect nbsHandler = new NBSRunnableInspect();

                @Override
                public void run() {
                    NBSRunnableInstrumentation.preRunMethod(this);
                    recyclerView.removeCell(loadMoreCell);
                    NBSRunnableInstrumentation.sufRunMethod(this);
                }
            });
        }
        loadingMore = false;
    }


    public void setLoadMoreEnd(boolean hasMoreData) {
        this.hasMoreData = !hasMoreData;
        // Lifts the suppression flag so idle scrolls reach checkLoadMoreThreshold again, then
        // hides the load-more cell.
        loadMoreSuppressed = false;
        hideLoadMoreView();
    }

    public final boolean isEmptyCellAttached() {
        return emptyCell != null && recyclerView != null && recyclerView.getAllCells().contains(emptyCell);
    }

    public void attachEmptyCell() {
        // The membership check keeps the empty cell from being added twice.
        if (!recyclerView.getAllCells().contains(emptyCell)) {
            recyclerView.addCell(emptyCell);
        }
    }

    public final void addScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Remembered for checkLoadMoreThreshold, which skips upward scrolls.
                scrollingUp = dy < 0;

                // canScrollVertically(-1) is true once the list is away from its top. In that case
                // the load-more view is shown, unless the empty cell is up after an empty load.
                if (loadMoreEnabled && recyclerView.canScrollVertically(-1)) {
                    if (isEmptyCellAttached() && isRefreshing) {
                        return;
                    }
                    showLoadMoreView();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Checked only when scrolling settles to idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && loadMoreEnabled && !loadMoreSuppressed) {
                    checkLoadMoreThreshold();
                }
            }


        });
    }

    public final void checkLoadMoreThreshold() {
        if (!loadMoreDisabled && !loadMoreSuppressed && loadMoreEnabled && !scrollingUp && recyclerView.canScrollVertically(-1)) {
            // Counts the items below the last visible one: with 20 items and index 16 last
            // visible, 3 are hidden.
            int lastVisibleIndex = recyclerView.getLastVisibleItemPosition();
            Log.d("DzRecyclerView",
                    "checkLoadMoreThreshold: bottomHiddenItemCount"
                            + (recyclerView.getItemCount() - 1 - lastVisibleIndex));
        }
    }

    public final boolean isLoadMoreCellAttached() {
        // Returns false when no cell has been set or no view is held.
        return loadMoreCell != null && recyclerView != null && recyclerView.getAllCells().contains(loadMoreCell);
    }
}
