/*
 * Spaces GridLayoutManager cells evenly by setting each cell's offsets from its span index, span
 * size and span group. Values flow from GridBuilder (builder(), setters, build()) into the
 * constructor, which applies a nonzero common spacing to both axes and otherwise uses the separate
 * horizontal and vertical values. The layout manager is cast and cached on the first
 * getItemOffsets call, so the parent must use a GridLayoutManager.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 网格布局
 * 
 */
public class GridItemDecoration  extends RecyclerView.ItemDecoration {

    /**
     * Horizontal gap between columns, divided between neighbouring cells' right and left offsets.
     */
    public int spacing;
    public int verticalSpacing;
    public boolean reverseLayout;
    public GridLayoutManager gridLayoutManager;
    public GridItemDecoration(GridBuilder builder){
        reverseLayout = GridBuilder.getReverseLayout(builder);
        int commonSpacing = GridBuilder.getSpacing(builder);
        // A nonzero common spacing takes precedence; the default of zero means the separate
        // horizontal and vertical values are used.
        if (commonSpacing != 0){
            spacing = commonSpacing;
            verticalSpacing = commonSpacing;
        }else {
            spacing = GridBuilder.getHorizontalSpacing(builder);
            verticalSpacing = GridBuilder.getVerticalSpacing(builder);
        }

    }
    /** 获取一个建造者对象 */
    public static GridBuilder builder(){
        return new GridBuilder();
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (gridLayoutManager == null){
            gridLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        }
        int spanCount = gridLayoutManager.getSpanCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        int spanSize = gridLayoutManager.getSpanSizeLookup().getSpanSize(childAdapterPosition);
        int spanIndex = gridLayoutManager.getSpanSizeLookup().getSpanIndex(childAdapterPosition, spanCount);
        /** span 分组下标，为 0 时表示第一行 */
        int spanIndex2 = gridLayoutManager.getSpanSizeLookup().getSpanGroupIndex(childAdapterPosition, spanCount);
        int itemCount = parent.getAdapter().getItemCount();
        // With span size 1, this is true when the next row's first position is past the end, e.g.
        // spanCount 3 and 7 items: position 6 at spanIndex 0 gives 9 > 6, so it counts as the last
        // row.
        boolean isLastColumn =
                spanSize == 1 ? childAdapterPosition + spanCount - spanIndex > itemCount - 1 : (childAdapterPosition
                        - spanIndex / spanSize) > itemCount - 1;
        boolean isFirstRow = spanIndex2 == 0;
        if (reverseLayout){
            // Reverse puts full spacing on the outer edges; e.g. spacing 30 and spanCount 3 give
            // left/right of 30/10, 20/20 and 10/30, so each inner gap is 30 and the bottom is
            // added only for the last row.
            outRect.left = spacing - (spanIndex * spacing) / spanCount;
            outRect.right = (spanIndex + spanSize) * spacing / spanCount;
            outRect.top = verticalSpacing;
            outRect.bottom = isLastColumn ? verticalSpacing : 0;
        }else {
            // For example, spacing 30 and spanCount 3 give left/right of 0/20, 10/10 and 20/0, so
            // each inner gap is 30, the outer edges are 0, and every cell loses 20 pixels of
            // width.
            outRect.left = (spanIndex * spacing) / spanCount;
            outRect.right = spacing - (spanIndex + spanSize) * spacing / spanCount;
            // The first span group has no top offset, so vertical spacing appears only between
            // rows.
            outRect.top = isFirstRow ? 0 : verticalSpacing;
        }
    }

    /**
     * 网格建造者
     */
    public static final class GridBuilder{
        /** 布局是否反向布局 */
        public boolean reverseLayout;
        /** 水平间距 */
        public int horizontalSpacing;
        /** 垂直间距 */
        public int verticalSpacing;
        /**
         * Zero makes the decoration use horizontalSpacing and verticalSpacing; any other value
         * applies to both axes.
         */
        public int spacing = 0;

        /**构建对象*/
        public GridItemDecoration build(){
            // The constructor copies the builder's values once, so changing the builder later does
            // not affect a decoration that has already been built.
            return new GridItemDecoration(this);
        }
        /** 获取建造者布局是否反向布局 */
        public static boolean getReverseLayout(GridBuilder builder){
            return builder.reverseLayout;
        }

        /** 获取建造者水平间距 */
        public static int getHorizontalSpacing(GridBuilder builder){
            return builder.horizontalSpacing;
        }

        /** 获取建造者垂直间距 */
        public static int getVerticalSpacing(GridBuilder builder){
            return builder.verticalSpacing;
        }

        /** 获取建造者间距 */
        public static int getSpacing(GridBuilder builder){
            return builder.spacing;
        }

        /** 设置是否反向构建 */
        public GridBuilder setReverseLayout(boolean reverseLayout){
            this.reverseLayout = reverseLayout;
            // Each setter returns the builder so calls can be chained before build().
            return this;
        }

        /** 设置水平间距 */
        public GridBuilder setHorizontalSpacing(int spacing){
            this.horizontalSpacing = spacing;
            return this;
        }

        /** 设置垂直间距 */
        public GridBuilder setVerticalSpacing(int spacing){
            this.verticalSpacing = spacing;
            return this;
        }
    }

}
