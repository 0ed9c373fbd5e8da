package com.dz.foundation.ui.view.recycler;

/**
 * Footer cell that shows the load-more state: 1 while more data is loading, 0 at the end, -1 when
 * hidden. Its data is the state; the view it is bound to (a LoadStateView) is told each change.
 */
public class LoadMoreCell extends RecyclerCell<Integer> {

    /**
     * The footer view of a LoadMoreCell.
     */
    public interface LoadStateView {
        void setLoadState(int state);
    }

    private LoadStateView cellView;

    public LoadStateView getCellView() {
        return cellView;
    }

    public void setCellView(LoadStateView cellView) {
        this.cellView = cellView;
    }

    public void updateLoadState(int state) {
        setViewData(state);
        if (cellView != null) {
            cellView.setLoadState(state);
        }
    }
}
