/*
 * Reserves space for list dividers in a RecyclerView and draws them, using the theme's listDivider
 * drawable unless setDivider replaces it. getItemOffsets adds the divider's intrinsic height below
 * each item in vertical orientation, or its width to the right in horizontal orientation. onDraw
 * paints into that same space through drawHorizontalDividers or drawVerticalDividers. Both paths
 * skip cells that isNoDividerCell flags from the DzRecyclerView's configured view-class names, and
 * skip the final row or row-ending item according to isLastRow, isLastItem and showLastDivider.
 * The layout manager is cached on first use, and isNoDividerCell casts the parent to
 * DzRecyclerView and its adapter to CellAdapter.
 */
package decoration;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.view.recycler.CellAdapter;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

import java.util.List;

/**
 * 自定义列表分割线
 * 
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Single-attribute array for obtainStyledAttributes in the constructor, so index 0 of the
     * resulting TypedArray is the listDivider drawable.
     */
    public static final int[] ATTRS = new int[]{
            android.R.attr.listDivider};


    /** 分割线画笔 */
    public Drawable divider;

    /** 是否显示尾部 */
    public boolean showLastDivider;

    /** 定义布局信息 */
    public RecyclerView.LayoutManager layoutManager;

    /** 网格类型 */
    public GridLayoutManager gridLayoutManager;

    /** 分割线方向 */
    public int orientation;

    /**
     * Scratch rectangle reused for every child while drawing; getDecoratedBoundsWithMargins
     * overwrites it each time, so no Rect is allocated per child.
     */
    public final Rect bounds = new Rect();

    /** 需要处理的类型 */
    public List<String> noDividerCellTypes;

    /**
     * Sets the {@link Drawable} for this divider.
     *
     * @param drawable Drawable that should be used as a divider.
     * @throws IllegalArgumentException if {@code drawable} is null.
     */
    public void setDivider(@NonNull Drawable drawable) {
        // @NonNull is not enforced at runtime, so this check rejects null before getItemOffsets or
        // drawing calls getIntrinsicHeight, getIntrinsicWidth or draw on it.
        if (drawable == null) {
            throw new IllegalArgumentException("Drawable cannot be null.");
        }
        divider = drawable;
    }

    /**
     * Sets whether to show the divider for the last child in every column of the grid. It is false
     * by default.
     */
    public void setShowLastDivider(boolean showLastDivider) {
        this.showLastDivider = showLastDivider;
    }

    /**
     * The default drawable comes from the context's theme; if the theme defines no listDivider,
     * setDivider must be called before layout.
     */
    public DividerItemDecoration(@NonNull Context context, int orientation) {

        final TypedArray a = context.obtainStyledAttributes(ATTRS);
        divider = a.getDrawable(0);
        // The TypedArray is recycled only after the drawable has been read, because it must not be
        // accessed once recycled.
        a.recycle();
        // Goes through setOrientation so an invalid orientation passed to the constructor throws
        // as well.
        setOrientation(orientation);
    }

    /**
     * Sets the orientation for this divider. This should be called if
     * {@link RecyclerView.LayoutManager} changes orientation.
     *
     * @param orientation {@link LinearLayoutManager#HORIZONTAL} or {@link LinearLayoutManager#VERTICAL}
     */
    public void setOrientation(int orientation) {
        // Only the two LinearLayoutManager constants are accepted; getItemOffsets and onDraw treat
        // anything other than VERTICAL as horizontal.
        if (orientation != LinearLayoutManager.HORIZONTAL && orientation != LinearLayoutManager.VERTICAL) {
            throw new IllegalArgumentException(
                    "Invalid orientation. It should be either HORIZONTAL or VERTICAL");
        }
        this.orientation = orientation;
    }

    /**
     * Caches the parent's layout manager on the first call; later calls reuse the cached one even
     * if a different parent is passed.
     */
    public final boolean isGridLayoutManager(RecyclerView parent) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return this.layoutManager instanceof GridLayoutManager;
    }

    /**
     * GridLayoutManager extends LinearLayoutManager, so this is also true for grids; isLastRow and
     * isLastItem therefore test for a grid first.
     */
    public final boolean isLinearLayoutManager(RecyclerView parent) {
        if (layoutManager == null) {
            layoutManager = parent.getLayoutManager();
        }
        return this.layoutManager instanceof LinearLayoutManager;
    }

    /**
     * Casts the cached layoutManager, so it is only valid after isGridLayoutManager has filled the
     * cache and returned true, which is how isLastRow and isLastItem reach it.
     */
    public GridLayoutManager getGridLayoutManager() {
        if (gridLayoutManager == null) {
            gridLayoutManager = (GridLayoutManager) layoutManager;
        }
        return this.gridLayoutManager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // A view being removed can report NO_POSITION (-1); isNoDividerCell returns false for any
        // out-of-range position, so such views still get normal offsets.
        final int itemAdapterPosition = parent.getChildAdapterPosition(view);
        if (isNoDividerCell(parent, itemAdapterPosition)) {
            // 如果当前是需要隐藏分割线的类型，则不需要分割线
            outRect.set(0, 0, 0, 0);
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {

            // Vertical lists reserve the divider height under each item, except in the final row
            // when showLastDivider is false.
            if (isLastRow(parent, view) && !showLastDivider) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            }
        } else {
            // Horizontal: no right offset for a grid cell that ends its row, whatever
            // showLastDivider says, nor for the last item when showLastDivider is false.
            if ((isLastItem(parent, view) && isGridLayoutManager(parent))
                    || (isLastItem(parent, view) && !showLastDivider)) {
                outRect.set(0, 0, 0, 0);
            } else {
                outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (parent.getLayoutManager() == null) {
            return;
        }
        if (orientation == LinearLayoutManager.VERTICAL) {
            drawHorizontalDividers(canvas, parent);
        } else {
            drawVerticalDividers(canvas, parent);
        }
    }

    /**
     * 判断当前位置是否在最后一行
     */
    public final boolean isLastRow(RecyclerView parent, View child) {

        final int itemAdapterPosition = parent.getChildAdapterPosition(child);
        final int itemCount = parent.getAdapter().getItemCount();

        if (isGridLayoutManager(parent)) {
            final int columnCount = getGridLayoutManager().getSpanCount();
            final int columnRows = getGridLayoutManager().getSpanSizeLookup().getSpanIndex(itemAdapterPosition, columnCount);
            final int columnSpan = getGridLayoutManager().getSpanSizeLookup().getSpanSize(itemAdapterPosition);

            // With span size 1, rows is spanIndex + 1, so spanOffset equals spanIndex and position
            // + columnCount - spanOffset is where the next row starts. For example, with spanCount
            // 3 and 7 items, position 4 (spanIndex 1) gives 6, not past 6, so it is not the last
            // row; position 6 (spanIndex 0) gives 9, so it is.
            final int rows = (columnRows + columnSpan)/columnSpan;

            final int spanOffset = rows - 1;
            if (columnSpan == 1) {
                return itemAdapterPosition + columnCount - spanOffset > itemCount - 1;
            } else {
                int maxSpanOrCount;
                // Wider cells cap the per-row count at the smaller of columnCount / columnSpan and
                // the remaining items; e.g. spanCount 4, span 2, position 5 of 6 items at
                // spanIndex 0 gives min(2, 1) = 1, and 5 + 1 > 5 marks the last row.
                if (columnCount / columnSpan > itemCount - itemAdapterPosition + spanOffset) {
                    maxSpanOrCount = itemCount - itemAdapterPosition + spanOffset;
                } else {
                    maxSpanOrCount = columnCount / columnSpan;
                }
                return itemAdapterPosition + maxSpanOrCount - spanOffset > itemCount - 1;
            }
        } else if (isLinearLayoutManager(parent)) {
            return itemAdapterPosition == itemCount - 1;
        } else {
            // Other layout managers never report a last row, so their dividers are always drawn.
            return false;
        }
    }

    /**
     * 判断当前位置是否为一行的最后一项
     */
    public final boolean isLastItem(RecyclerView parent, View view) {

        final int itemAdapterPosition = parent.getChildAdapterPosition(view);
        final int itemCount = parent.getAdapter().getItemCount();

        if (isGridLayoutManager(parent)) {
            final int columnCount = this.getGridLayoutManager().getSpanCount();
            // 当前位置所在的 span 下标
            final int countPerRow =
                    getGridLayoutManager().getSpanSizeLookup().getSpanIndex(itemAdapterPosition, columnCount);
            // True when the cell reaches the rightmost span, e.g. spanCount 3 with spanIndex 1 and
            // span size 2 gives 1 + 2 = 3; in a grid, itemCount plays no part.
            return columnCount == countPerRow
                    + getGridLayoutManager().getSpanSizeLookup().getSpanSize(itemAdapterPosition);

        } else if (isLinearLayoutManager(parent)) {
            return itemAdapterPosition == itemCount - 1;
        } else {
            return false;
        }
    }

    /**
     * 水平方向绘制自定义分割线
     */
    @SuppressLint("NewApi")
    public final void drawVerticalDividers(Canvas c, RecyclerView parent) {
        // No clip to padding is applied here, unlike drawHorizontalDividers, so vertical dividers
        // may extend into the parent's padding.
        c.save();
        for (int i = 0; i < parent.getChildCount(); i++) {

            final View child = parent.getChildAt(i);
            if (isNoDividerCell(parent, parent.getChildAdapterPosition(child))) {
                // 如果当前是需要隐藏分割线的类型，则不需要绘制分割线
                continue;
            }
            // Uses the same skip rule as the horizontal branch of getItemOffsets, so the drawing
            // lands only where space was reserved.
            if ((isLastItem(parent, child) && !showLastDivider)
                    || (isLastItem(parent, child) && isGridLayoutManager(parent))) {
                continue;
            }

            final int top = child.getTop();
            // The decorated right edge includes the right offset from getItemOffsets, so the
            // divider fills that strip; vertically it spans only the child's own top to bottom.
            parent.getLayoutManager().getDecoratedBoundsWithMargins(child, bounds);
            final int right2 = bounds.right;
            final int left2 = right2 - divider.getIntrinsicWidth();
            final int bottom = child.getBottom();
            divider.setBounds(left2, top, right2, bottom);
            divider.draw(c);
        }
        c.restore();
    }

    /**
     * 判断当前位置是否需要隐藏分割线
     */
    public final boolean isNoDividerCell(RecyclerView parent, int itemAdapterPosition) {
        // The range check against getAllCells keeps getItem within bounds; NO_POSITION (-1) and
        // positions past the end return false.
        DzRecyclerView recyclerView = (DzRecyclerView) parent;
        int itemCount = recyclerView.getAllCells().size();
        if (itemAdapterPosition < 0 || itemAdapterPosition >= itemCount) {
            return false;
        }
        noDividerCellTypes = recyclerView.getNoDividerCellTypes();
        if (noDividerCellTypes.size() <= 0) {
            return false;
        }
        String itemCellCode =
                ((CellAdapter) parent.getAdapter()).getItem(itemAdapterPosition).getViewClass().getName();
        // The last position has no successor, so the next code is null and cannot match a listed
        // class name.
        String nextItemCellCode = itemAdapterPosition + 1 < itemCount ? ((CellAdapter) parent.getAdapter()).getItem(
                itemAdapterPosition + 1).getViewClass().getName() : null;
        // A cell is also divider-free when the next cell's class is listed, so neither a listed
        // cell nor the one just before it gets a divider.
        return noDividerCellTypes.contains(itemCellCode) || noDividerCellTypes.contains(nextItemCellCode);
    }

    /**
     * 垂直方向绘制自定义分割线
     */
    @SuppressLint("NewApi")
    public final void drawHorizontalDividers(Canvas c, RecyclerView parent) {
        c.save();
        final int left;
        final int right;


        // With clipToPadding, dividers are inset horizontally and the canvas is clipped, so
        // scrolled rows do not draw dividers into the padding; otherwise they span the full width.
        if (parent.getClipToPadding()) {
            left = parent.getPaddingLeft();
            right = parent.getWidth() - parent.getPaddingRight();
            c.clipRect(left, parent.getPaddingTop(), right,
                    parent.getHeight() - parent.getPaddingBottom());
        } else {
            left = 0;
            right = parent.getWidth();
        }

        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (isNoDividerCell(parent, parent.getChildAdapterPosition(child))) {
                continue;
            }
            if (isLastRow(parent, child) && (!showLastDivider)) {
                continue;
            }


            // The decorated bottom includes the offset reserved in getItemOffsets, so the divider
            // occupies the last intrinsic-height pixels under the child.
            parent.getDecoratedBoundsWithMargins(child, bounds);
            final int bottom = bounds.bottom;
            final int top = bottom - divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }

        c.restore();
    }
}
