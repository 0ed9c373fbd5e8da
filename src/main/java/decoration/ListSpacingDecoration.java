/*
 * Adds spacing between items of a one-dimensional list in a DzRecyclerView, vertical or
 * horizontal. Each item is classed as head, last or middle from its adapter position and gets
 * offsets on its leading and trailing sides. includeEdge adds spacing before the head and after
 * the last item. The parent is cast to DzRecyclerView, so any other RecyclerView throws
 * ClassCastException.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.recycler.LoadMoreListener;

public class ListSpacingDecoration extends RecyclerView.ItemDecoration {

    public int spacing;
    public boolean includeEdge;
    public boolean vertical;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        DzRecyclerView dzRecyclerView = ((DzRecyclerView) parent);
        boolean header = false;
        // with a leading load-more cell, the first two positions count as the head of the list
        if (dzRecyclerView.getCell(0) instanceof LoadMoreListener) {
            header = position == 1 || position == 0;
        } else {
            header = position == 0;
        }
        // A list with a single item makes that item both head and footer.
        boolean footer = position == parent.getAdapter().getItemCount() - 1;

        if (header) {
            if (vertical) {
                outRect.top = includeEdge ? spacing : 0;
                outRect.bottom = footer && includeEdge ? spacing : 0;
            } else {
                outRect.left = includeEdge ? spacing : 0;
                // Horizontal example with spacing 16 and edges: head 16/8, middle 8/8, last 8/16,
                // which gives 16 between items; an odd spacing such as 15 leaves gaps of 14.
                outRect.right = footer ? includeEdge ? spacing : 0 : spacing/2;
            }
        } else if (footer) {
            if (vertical) {
                outRect.top = spacing;
                outRect.bottom = includeEdge ? spacing : 0;
            } else {
                outRect.left = spacing/2;
                outRect.right = includeEdge ? spacing : 0;
            }
        } else {
            if (vertical) {
                // Vertically, each non-head item carries the whole gap on its top, so spacing 16
                // gives 16 between items.
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.left = spacing/2;
                outRect.right = spacing/2;
            }
        }
    }

    public ListSpacingDecoration(Builder builder) {
        this.spacing = builder.spacing;
        this.includeEdge = builder.includeEdge;
        // Any orientation other than RecyclerView.VERTICAL, including the default 0, is treated as
        // horizontal.
        vertical = builder.orientation == RecyclerView.VERTICAL;
    }

    public static final class Builder {

        public int spacing;
        public int orientation;
        public boolean includeEdge;

        public Builder setIncludeEdge(boolean includeEdge) {
            this.includeEdge = includeEdge;
            return this;
        }

        public Builder setSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public ListSpacingDecoration build() {
            return new ListSpacingDecoration(this);
        }
    }

}
