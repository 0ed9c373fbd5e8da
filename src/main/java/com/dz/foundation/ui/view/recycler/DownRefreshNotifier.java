package com.dz.foundation.ui.view.recycler;

/**
 * Handle on a DzRecyclerView for the code that answers a pull-to-refresh.
 */
public class DownRefreshNotifier {

    public final DzRecyclerView recyclerView;

    public DownRefreshNotifier(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
