/*
 * Spaces StaggeredGridLayoutManager cells by taking each cell's adapter position modulo the span
 * count as its column and deriving left and right offsets from that. Values flow from
 * StaggeredBuilder into the constructor, where a nonzero common spacing overrides the separate
 * horizontal and vertical values. The layout manager is cast and cached on the first
 * getItemOffsets call.
 */
package decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 瀑布流使用
 * 
 */
public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {
    public int spacing;
    public int verticalSpacing;
    public boolean reverseLayout;
    /**
     * Cached on the first getItemOffsets call and reused afterwards.
     */
    public StaggeredGridLayoutManager layoutManager;
    public StaggeredGridItemDecoration(StaggeredBuilder builder){
        reverseLayout = StaggeredBuilder.getReverseLayout(builder);
        int commonSpacing = StaggeredBuilder.getSpacing(builder);
        // A nonzero common spacing sets both axes; zero falls back to the separate values.
        if (commonSpacing != 0){
            spacing = commonSpacing;
            verticalSpacing = commonSpacing;
        }else {
            spacing = StaggeredBuilder.getHorizontalSpacing(builder);
            verticalSpacing = StaggeredBuilder.getVerticalSpacing(builder);
        }
    }

    /** 获取一个建造者对象 */
    public static StaggeredBuilder builder(){
        return new StaggeredBuilder();
    }
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (layoutManager == null){
            layoutManager = (StaggeredGridLayoutManager) parent.getLayoutManager();
        }
        int spanCount = layoutManager.getSpanCount();
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        // For example, spanCount 2 and position 5 give column 1.
        int column = childAdapterPosition % spanCount;
        int row = childAdapterPosition % spanCount;
        // row is computed the same way as column, so this is true when the column is spanCount -
        // 1, e.g. position 5 with spanCount 2.
        boolean isLastColumn = row % spanCount == spanCount -1;
        if (reverseLayout){
            // Reverse gives full spacing on the outer edges; e.g. spacing 30 and spanCount 2 give
            // left/right of 30/15 and 15/30, and the bottom is added only when isLastColumn is
            // true.
            outRect.left = spacing - (column * spacing) / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            outRect.top = verticalSpacing;
            outRect.bottom = isLastColumn ? verticalSpacing : 0;
        }else {
            // For example, spacing 30 and spanCount 2 give left/right of 0/15 and 15/0, an inner
            // gap of 30, and every cell gets verticalSpacing on top.
            outRect.left = (column * spacing) / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            outRect.top = verticalSpacing;
            outRect.bottom = 0;
        }
    }

    /**
     * 瀑布流建造者
     */
    public static final class StaggeredBuilder{
        /** 布局是否反向布局 */
        public boolean reverseLayout;
        /** 水平间距 */
        public int horizontalSpacing;
        /** 垂直间距 */
        public int verticalSpacing;
        /**
         * Zero means the separate horizontal and vertical values are used.
         */
        public int spacing = 0;

        /**构建对象*/
        public StaggeredGridItemDecoration build(){
            // The constructor reads the builder's values once, at build time.
            return new StaggeredGridItemDecoration(this);
        }
        /** 获取建造者布局是否反向布局 */
        public static boolean getReverseLayout(StaggeredBuilder builder){
            return builder.reverseLayout;
        }

        /** 获取建造者水平间距 */
        public static int getHorizontalSpacing(StaggeredBuilder builder){
            return builder.horizontalSpacing;
        }

        /** 获取建造者垂直间距 */
        public static int getVerticalSpacing(StaggeredBuilder builder){
            return builder.verticalSpacing;
        }

        /** 获取建造者间距 */
        public static int getSpacing(StaggeredBuilder builder){
            return builder.spacing;
        }

        /** 设置是否反向构建 */
        public StaggeredBuilder setReverseLayout(boolean reverseLayout){
            this.reverseLayout = reverseLayout;
            return this;
        }

        /** 设置水平间距 */
        public StaggeredBuilder setHorizontalSpacing(int spacing){
            this.horizontalSpacing = spacing;
            return this;
        }

        /** 设置垂直间距 */
        public StaggeredBuilder setVerticalSpacing(int spacing){
            this.verticalSpacing = spacing;
            return this;
        }


    }
}
