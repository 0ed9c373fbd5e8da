package com.dz.foundation.ui.view.recycler;

/**
 * The cell DzRecyclerLoadMoreHelper shows when a refresh brings no items.
 */
public class EmptyCell extends RecyclerCell<Object> {
}
