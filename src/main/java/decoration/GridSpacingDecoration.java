/*
 * Spaces grid items in a RecyclerView by setting each item's offsets from its span index and span
 * size. The Builder collects the spacing values and a reverse flag. getItemOffsets takes the
 * GridLayoutManager from the parent on first use, so the parent must use one. Horizontal spacing
 * is split so that every column gets the same total inset.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    public int horizontalSpacing;
    public int verticalSpacing;
    public boolean reverse;
    public GridLayoutManager layoutManager;

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (layoutManager == null) {
            layoutManager = (GridLayoutManager) parent.getLayoutManager();
        }
        int spanCount = layoutManager.getSpanCount();
        int childPosition = parent.getChildAdapterPosition(view);

        int spanSize = layoutManager.getSpanSizeLookup().getSpanSize(childPosition);
        int leftPosition = layoutManager.getSpanSizeLookup().getSpanIndex(childPosition, spanCount);
        // isBottomEdge is true when the adapter position modulo span count is the last span, for
        // example positions 2, 5 and 8 with three spans.
        int rightPosition = childPosition % spanCount;

        boolean isBottomEdge = rightPosition == spanCount - 1;

        if (reverse) {
            // Example with three spans of size 1 and spacing 30: left/right are 30/10, 20/20 and
            // 10/30.
            outRect.left = horizontalSpacing - leftPosition * horizontalSpacing / spanCount;
            outRect.right = (leftPosition + spanSize) * horizontalSpacing  / spanCount;
            outRect.top = verticalSpacing;
            outRect.bottom = isBottomEdge ? verticalSpacing : 0;
        } else {
            // Example with three spans and spacing 30: left/right are 0/20, 10/10 and 20/0, so
            // each column loses 20 and inner gaps are 30; top is not set in this branch.
            outRect.left = leftPosition * horizontalSpacing / spanCount;
            outRect.right = horizontalSpacing - (leftPosition + spanSize) * horizontalSpacing  / spanCount;
            outRect.bottom = isBottomEdge ? 0 : verticalSpacing;
        }
    }

    public GridSpacingDecoration(Builder builder) {
        reverse = builder.reverse;
        // a non-zero common spacing overrides the separate horizontal and vertical values
        if (builder.spacing != 0) {
            horizontalSpacing = verticalSpacing = builder.spacing;
        } else {
            // The Builder setters store into the opposite-named fields, and these assignments swap
            // them back, so setHorizontalSpacing ends up in horizontalSpacing.
            horizontalSpacing = builder.verticalSpacing;
            verticalSpacing = builder.horizontalSpacing;
        }
    }

    public static final class Builder {

        public boolean reverse;
        public int spacing = 0;
        public int horizontalSpacing;
        public int verticalSpacing;

        public Builder setReverse(boolean reverse) {
            this.reverse = reverse;
            return this;
        }

        public Builder setHorizontalSpacing(int horizontalSpacing) {
            this.verticalSpacing = horizontalSpacing;
            return this;
        }

        public Builder setVerticalSpacing(int verticalSpacing) {
            this.horizontalSpacing = verticalSpacing;
            return this;
        }

        public GridSpacingDecoration build() {
            return new GridSpacingDecoration(this);
        }
    }

}
