package com.dz.foundation.ui.view.recycler;

/**
 * Handle on a DzRecyclerView for the code that answers a load-more.
 */
public class LoadMoreNotifier {

    public final DzRecyclerView recyclerView;

    public LoadMoreNotifier(DzRecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }
}
