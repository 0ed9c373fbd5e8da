package com.dz.foundation.ui.view.recycler;

/**
 * Pull-to-refresh header driven by DzRecyclerView's touch handling. States below 3 are the pulling
 * states.
 */
public interface DownRefreshView {

    /** Whether the header is at the top of the list, so a downward drag pulls it. */
    boolean isOnTop();

    int getState();

    /** Moves the header by the given drag distance in px. */
    void onMove(float delta);

    int getVisibleHeight();

    /** The finger is lifted: the header refreshes or springs back. */
    void releaseAction();

    void refreshComplete();
}
