/*
 * A RecyclerView subclass that reads its layout, spacing, divider and exposure settings from XML
 * attributes, then builds a CellAdapter, a load-more helper, a layout manager and item decorations
 * from them. Construction runs initView, which sets fields in readAttributes and then applies
 * them, and the public setters change a field and then rebuild the matching part. Cells are
 * created from plain data through a CellFactory and are handed to the adapter, which owns the
 * list. Touch handling passes vertical drags to the helper's refresh header while it sits at the
 * top, and horizontal fling speed is scaled by flingScaleX.
 */
package com.dz.foundation.ui.view.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dz.foundation.base.manager.task.TaskManager;
import com.dz.foundation.ui.R;

import decoration.DividerItemDecoration;
import decoration.GridItemDecoration;
import decoration.GridSpacingDecoration;
import decoration.ListSpacingDecoration;
import decoration.StaggeredGridItemDecoration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import ui.DensityUtils;

/**
 * Several methods here branch on layoutManager with GridLayoutManager tested before
 * LinearLayoutManager, because a GridLayoutManager is also a LinearLayoutManager and the order
 * decides which branch runs.
 */
public class DzRecyclerView extends RecyclerView {
    ////////////////////////////////////////////////////// 静态常量 ////////////////////////////////////////////////////////////////

    /**
     * 竖向布局
     */
    public static final int LINEAR_VERTICAL = 0;
    /**
     * 横向布局
     */
    public static final int LINEAR_HORIZONTAL = 1;
    /**
     * 网格布局
     */
    public static final int GRID = 2;
    /**
     * 网格横向布局
     */
    public static final int GRID_HORIZONTAL = 3;
    /**
     * 瀑布流竖向布局
     */
    public static final int STAGGERED_VERTICAL = 4;
    /**
     * 瀑布流横向布局
     */
    public static final int STAGGERED_HORIZONTAL = 5;




    ////////////////////////////////////////////////////////  变量  ///////////////////////////////////////////////////////

    ///////////////////////////////////////////////// 基本参数 /////////////////////////////////////////////////////////////////
    public int layoutMode;
    /**
     * Only the two linear layout managers read this flag; the grid and staggered managers are
     * built without it.
     */
    public boolean reverseLayout;
    /**
     * Passed to grid and staggered managers as the span count; readAttributes defaults it to 0
     * when the attribute is absent.
     */
    public int gridSpanCount;

    ///////////////////////////////////////////////// 网格，瀑布流 ///////////////////////////////////////////////////////////////////

    public int spacing;
    /**
     * Used only when spacing is 0, in which case this value and horizontalSpacing are applied
     * separately.
     */
    public int verticalSpacing;
    public int horizontalSpacing;
    /**
     * Passed to the spacing decorations as their edge or reverse flag, depending on the layout
     * type.
     */
    public boolean spacingIncludeEdge;

    ///////////////////////////////////////////////// 分割线 ///////////////////////////////////////////////////////////////////

    public boolean hasDivider;         // 是否有分割线
    public int dividerOrientation;     // 分割线的方向
    public int dividerColor;           // 分割线的颜色
    public int dividerHeight;          // 分割线的高度
    public int dividerPaddingLeft;     // 分割线左边的填充
    public int dividerPaddingRight;    // 分割线右边的填充
    public int dividerPaddingTop;      // 分割线上面的填充
    public int dividerPaddingBottom;   // 分割线下面的填充
    public boolean showLastDivider;    // 是否显示最后一个分割线

    ///////////////////////////////////////////////// FlingScaleX ///////////////////////////////////////////////////////////////////
    public float flingScaleX;

    ///////////////////////////////////////////////// 处理滑动的 ///////////////////////////////////////////////////////////////////
    public float lastTouchY = -1;

    ///////////////////////////////////////////////// 无分割线 ///////////////////////////////////////////////////////////////////

    public List<String> noDividerCellTypes;

    ////////////////////////////////////////////////~~ 主要对象组件  ////////////////////////////////////////////////////////////////

    /**
     * cell 对应的adapter
     */
    public CellAdapter cellAdapter;
    /**
     * 列表布局 对象
     */
    public RecyclerView.LayoutManager layoutManager;
    /**
     * 加载更多帮助类
     */
    public DzRecyclerLoadMoreHelper setting;

    ////////////////////////////////////////////////// 曝光 //////////////////////////////////////////////////////////////////

    /**
     * 是否开启曝光功能
     */
    public boolean openRealExpose;
    /**
     * Created only when openRealExpose is true, otherwise it stays null and getExposeRvItemUtil
     * returns null.
     */
    public ExposeRvItemUtil exposeUtil;

    ////////////////////////////////////////////////////////  构造  ///////////////////////////////////////////////////////

    public DzRecyclerView(Context context) {
        this(context, null);
    }

    public DzRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DzRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Set before initView so that fling has a neutral multiplier of 1 even if no setter is
        // ever called.
        flingScaleX = 1;
        initView(attrs, defStyle);
    }


    /**
     * A list whose size follows its cells (wrap_content) has no fixed size: with one, cells added
     * after its first layout would be laid out in its old size (none) and never show.
     */
    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        // This override runs again on each later call, so it replaces the true that initView set;
        // for example width MATCH_PARENT and height WRAP_CONTENT give false.
        setHasFixedSize(params.width != ViewGroup.LayoutParams.WRAP_CONTENT && params.height != ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    ////////////////////////////////////////////////////////  内部方法  ///////////////////////////////////////////////////////


    /**
     * init 初始化一切 view
     *
     * @param attrs    attrs
     * @param defStyle defStyle
     */
    public final void initView(AttributeSet attrs, int defStyle) {
        // Attributes must be read first, because every later step in this method reads the fields
        // they fill.
        readAttributes(attrs, defStyle);

        cellAdapter = new CellAdapter(getContext());
        // The helper is created before the layout is applied, because applyGridLayout reads its
        // loadMoreListener through getSetting().
        setting = new DzRecyclerLoadMoreHelper(this);
        // 设置固定大小
        setHasFixedSize(true);
        //去掉边缘阴影
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setAdapter(cellAdapter);

        // The layout manager has to exist before decorations are added: addDividers and
        // applySpacing branch on its type, and with no manager they add nothing.
        applyLayoutMode();
        applyDecorations();

        // 设置真实曝光
        setItemRealExpose();

    }

    public final void applyLayoutMode() {
        // Each branch routes through the public setter, which also rewrites layoutMode and
        // gridSpanCount; a layoutMode outside 0 to 5 leaves the list with no layout manager.
        if (layoutMode == GRID) {
            setGridLayoutManager(gridSpanCount);
        } else if (layoutMode == GRID_HORIZONTAL) {
            setGridHorizontalLayoutManager(gridSpanCount);
        } else if (layoutMode == LINEAR_VERTICAL) {
            setLinearVerticalLayoutManager();
        } else if (layoutMode == LINEAR_HORIZONTAL) {
            setLinearHorizontalLayoutManager();
        } else if (layoutMode == STAGGERED_VERTICAL) {
            setStaggeredLayoutManager(gridSpanCount);
        } else if (layoutMode == STAGGERED_HORIZONTAL) {
            setStaggeredHorizontalLayoutManager(gridSpanCount);
        }
    }

    public final void applyDecorations() {
        if (hasDivider) {
            addDividers(dividerColor, dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
        }

        // A non-zero spacing wins over the separate values, so spacing 8 with verticalSpacing 4
        // gives 8 in both directions.
        if (spacing != 0) {
            applySpacing(spacing, spacing, spacingIncludeEdge);
        } else if (verticalSpacing != 0 || horizontalSpacing != 0) {
            applySpacing(verticalSpacing, horizontalSpacing, spacingIncludeEdge);
        }
    }

    public final void applyGridLayout(int spanCount) {
        // Only GRID_HORIZONTAL builds a horizontal grid; any other layoutMode that reaches this
        // method gets a vertical grid.
        if (layoutMode == GRID_HORIZONTAL) {
            layoutManager = new SafeGridLayoutManager(getContext(), spanCount, LinearLayoutManager.HORIZONTAL, false);
        } else {
            layoutManager = new SafeGridLayoutManager(getContext(), spanCount);
        }
        setLayoutManager(layoutManager);

        GridLayoutManager.SpanSizeLookup spanSizeLookup = new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // A cell's span size is used as given when positive; 0, a negative value or any
                // exception from the lookup falls back to 1 span.
                int spanSize = 1;
                try {
                    spanSize = cellAdapter.getCell(position).getSpanSize();
                    spanSize = spanSize <= 0 ? 1 : spanSize;
                } catch (Exception e) {
                }
                return spanSize;
            }
        };
        // With caching on, the grid keeps the span indices it has already computed, so if a cell's
        // span size changes the cache must be invalidated before the new size takes effect.
        spanSizeLookup.setSpanIndexCacheEnabled(true);
        ((GridLayoutManager) layoutManager).setSpanSizeLookup(spanSizeLookup);
        // Keeps the load-more listener's span count in step with the grid so that it can be given
        // a width that matches the grid.
        if (getSetting().loadMoreListener != null) {
            getSetting().loadMoreListener.setSpanCount(spanCount);
        }
    }

    public final void applyStaggeredLayout(int spanCount) {
        if (layoutMode == STAGGERED_HORIZONTAL) {
            layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL);
        }
        setLayoutManager(layoutManager);
    }

    public final void applyVerticalLinearLayout() {
        SafeLinearLayoutManager linearLayout = new SafeLinearLayoutManager(getContext(), RecyclerView.VERTICAL, reverseLayout);
        layoutManager = linearLayout;
        setLayoutManager(linearLayout);
    }

    public final void applyHorizontalLinearLayout() {
        SafeLinearLayoutManager linearLayout = new SafeLinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, reverseLayout);
        layoutManager = linearLayout;
        setLayoutManager(linearLayout);
    }

    /**
     * Grids and staggered grids get both spacings; a linear list gets only the one along its
     * scroll axis, for example horizontalSpace for a horizontal list.
     */
    public final void applySpacing(int verticalSpace, int horizontalSpace, boolean includeEdge) {
        if (layoutManager instanceof GridLayoutManager) {
            setGridSpacingInternal(verticalSpace, horizontalSpace, includeEdge);
        } else if (layoutManager instanceof LinearLayoutManager) {
            setLinearSpacingInternal(((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL ? horizontalSpace : verticalSpace, includeEdge);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            setStaggeredSpacingInternal(verticalSpace, horizontalSpace, includeEdge);
        }
    }

    /**
     * For grid and staggered layouts dividerOrientation picks the direction: 0 gives horizontal, 1
     * gives vertical, and any other value, including the attribute default of 2, adds both. A
     * linear list ignores it and uses its own orientation.
     */
    public final void addDividers(int color, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        if (layoutManager instanceof GridLayoutManager) {
            if (dividerOrientation == 0) {
                addDividerDecoration(color, LinearLayoutManager.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (dividerOrientation == 1) {
                addDividerDecoration(color, LinearLayoutManager.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                addDividerDecoration(color, LinearLayoutManager.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
                addDividerDecoration(color, LinearLayoutManager.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            addDividerDecoration(color, ((LinearLayoutManager) layoutManager).getOrientation(), paddingLeft, paddingTop, paddingRight, paddingBottom);
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            if (dividerOrientation == 0) {
                addDividerDecoration(color, LinearLayoutManager.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else if (dividerOrientation == 1) {
                addDividerDecoration(color, LinearLayoutManager.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            } else {
                addDividerDecoration(color, LinearLayoutManager.VERTICAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
                addDividerDecoration(color, LinearLayoutManager.HORIZONTAL, paddingLeft, paddingTop, paddingRight, paddingBottom);
            }
        }
    }

    /**
     * Every call adds a new decoration and none are removed, so calling showDivider twice draws
     * two sets of dividers.
     */
    public final void addDividerDecoration(int color, int orientation, int paddingLeft, int paddingTop, int paddingRight, int paddingBottomss) {
        DividerItemDecoration decoration = new DividerItemDecoration(getContext(), orientation);
        ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());
        // A dividerHeight of 0 becomes 1 pixel. Height and width are both set so that the same
        // drawable serves as a horizontal or a vertical line.
        dividerDrawable.setIntrinsicHeight(dividerHeight == 0 ? 1 : dividerHeight);
        dividerDrawable.setIntrinsicWidth(dividerHeight == 0 ? 1 : dividerHeight);
        dividerDrawable.getPaint().setColor(color);
        // The padding becomes an inset around the drawn line, so it shortens or offsets the line
        // inside the gap between items.
        InsetDrawable insetDrawable = new InsetDrawable(dividerDrawable, paddingLeft, paddingTop, paddingRight, paddingBottomss);
        decoration.setDivider(insetDrawable);
        decoration.setShowLastDivider(showLastDivider);
        addItemDecoration(decoration);
    }

    public final void readAttributes(AttributeSet attrs, int defStyle) {
        // The defStyle value is passed as the default style attribute, and the default style
        // resource is 0.
        final TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.DzRecyclerView, defStyle, 0);
        layoutMode = array.getInt(R.styleable.DzRecyclerView_drv_layoutMode, LINEAR_VERTICAL);
        gridSpanCount = array.getInt(R.styleable.DzRecyclerView_drv_gridSpanCount, 0);
        spacing = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_spacing, 0);
        verticalSpacing = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_verticalSpacing, 0);
        horizontalSpacing = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_horizontalSpacing, 0);
        spacingIncludeEdge = array.getBoolean(R.styleable.DzRecyclerView_drv_isSpacingIncludeEdge, false);
        reverseLayout = array.getBoolean(R.styleable.DzRecyclerView_drv_reverseLayout, false);
        hasDivider = array.getBoolean(R.styleable.DzRecyclerView_drv_showDivider, false);
        showLastDivider = array.getBoolean(R.styleable.DzRecyclerView_drv_showLastDivider, false);
        dividerColor = array.getColor(R.styleable.DzRecyclerView_drv_dividerColor, Color.TRANSPARENT);
        // The default 2 falls into the "both directions" branch of addDividers.
        dividerOrientation = array.getInt(R.styleable.DzRecyclerView_drv_dividerOrientation, 2);
        dividerPaddingLeft = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingLeft, 0);
        dividerHeight = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerHeight, 0);
        dividerPaddingRight = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingRight, 0);
        dividerPaddingTop = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingTop, 0);
        dividerPaddingBottom = array.getDimensionPixelSize(R.styleable.DzRecyclerView_drv_dividerPaddingBottom, 0);
        openRealExpose = array.getBoolean(R.styleable.DzRecyclerView_drv_openRealExpose, false);
    }

    /**
     * One cell per data item, kept in the same order; an empty list gives an empty result, and a
     * null list throws.
     */
    public final List<RecyclerCell> toCells(List<Object> dataList, CellFactory factory) {
        List<RecyclerCell> cells = new ArrayList<>();
        for (Object data : dataList) {
            cells.add(factory.createCell(data));
        }
        return cells;
    }


    ////////////////////////////////////////////////////////  公共方法  ///////////////////////////////////////////////////////

    /**
     * 获取加载更多的辅助类
     *
     * @return 加载更多的辅助类
     */
    public DzRecyclerLoadMoreHelper getSetting() {
        return setting;
    }

    /**
     * 获取 cellAdapter 对象
     *
     * @return cellAdapter
     */
    public CellAdapter getAdapter() {
        return cellAdapter;
    }

    /**
     * 设置数据
     *
     * @param dataList 数据
     * @param factory  指定的cell的工厂
     */
    public void setListData(List dataList, CellFactory factory) {
        // Jumping back to the top only happens when there are old cells, so that the new data is
        // seen from its start.
        if (getAllCells().size() > 0) {
            scrollToPosition(0);
        }
        int cellsCount = getAllCells().size();
        if (cellsCount == 0) {
            addCells(toCells(dataList, factory));
        } else {
            int size = dataList.size();
            // Existing cells are reused by updating them in place. For example, 3 cells and 5
            // items update cells 0 to 2 with the first 3 items and append 2 new cells, while 5
            // cells and 3 items update the first 3 and then call removeCellsFormPosition(3).
            if (size == cellsCount) {
                updateCells(0, dataList);
            } else if (cellsCount < size) {
                List updateCells = dataList.subList(0, cellsCount);
                List addCells = dataList.subList(cellsCount, size);
                updateCells(0, updateCells);
                addCells(toCells(addCells, factory));
            } else {
                updateCells(0, dataList);
                removeCellsFormPosition(size);
            }
        }
    }

    /**
     * 更新CELL
     *
     * @param index    index
     * @param dataList 数据
     */
    public void updateCells(int index, List<Object> dataList) {
        cellAdapter.updateCells(index, dataList);
    }

    /**
     * 下拉刷新
     */
    public void doDownRefresh() {
        // Only the helper's state is reset here; the cells are left as they are.
        setting.resetState();
    }

    /**
     * 加载更多
     *
     * @return LoadMoreNotifier
     */
    public LoadMoreNotifier loadMoreNotify() {
        // Each call returns a new notifier bound to this list.
        return new LoadMoreNotifier(this);
    }

    /**
     * 下拉刷新
     *
     * @return DownRefreshNotifier
     */
    public DownRefreshNotifier downRefreshNotify() {
        return new DownRefreshNotifier(this);
    }

    /**
     * 设置下拉刷新需要的数据
     *
     * @param cellNum 条目数量
     * @param hasMore 是否还有更多
     */
    public void setOnDownRefreshCompleted(int cellNum, boolean hasMore) {
        // Both values go straight to the helper's onDataLoaded.
        setting.onDataLoaded(cellNum, hasMore);
    }

    /**
     * 设置上拉结束
     *
     * @param cellNum 条目数量
     * @param endEd   是否结束
     */
    public void setOnUpLoadMoreCompleted(int cellNum, boolean endEd) {
        // Only the end flag is passed on to the helper.
        setting.setLoadMoreEnd(endEd);
    }
    /**
     * 设置无底部分隔cell.
     */
    public void setNoDividerForCellType(Class<? extends ExposeItem>... cellTypes) {
        // The list is created lazily on the first call. Class names are appended without checking,
        // so the same type can appear twice.
        if (noDividerCellTypes == null) {
            noDividerCellTypes = new ArrayList<>();
        }
        for (Class<? extends ExposeItem> cell : cellTypes) {
            noDividerCellTypes.add(cell.getName());
        }
    }

    public List<String> getNoDividerCellTypes() {
        // When nothing has been registered, callers get an immutable empty list; otherwise they
        // get the live list that later calls append to.
        return noDividerCellTypes == null ? Collections.<String>emptyList() : noDividerCellTypes;
    }


    /**
     * 设置Fling松开手指后,滚动的距离系数
     *
     * @param scaleX floatScaleX
     */
    public void setFlingVelocityXScale(float scaleX) {
        flingScaleX = scaleX;
    }

    /**
     * 是否为空
     *
     * @return 是否为空
     */
    public boolean isEmpty() {
        // True when the adapter reports no items, including any helper cells it holds.
        return getItemCount() > 0 ? false : true;
    }

    /**
     * 滑动
     *
     * @param velocityX velocityX
     * @param velocityY velocityY
     * @return 是否滑动
     */
    public boolean fling(int velocityX, int velocityY) {
        // Only horizontal velocity is scaled; for example a flingScaleX of 0.5 turns 2000 px/s
        // into 1000 px/s, while vertical velocity passes through unchanged.
        return super.fling((int) (velocityX * flingScaleX), velocityY);
    }

    /**
     * 增加分割线
     *
     * @param dividerColor dividerColor
     */
    public void showDivider(@ColorRes int dividerColor) {
        addDividers(ContextCompat.getColor(getContext(), dividerColor),
                dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    /**
     * 增加分割线
     */
    public void showDivider() {
        // The parsed color has zero alpha, so the dividers take up their height as a gap but draw
        // nothing visible.
        addDividers(Color.parseColor("#00000000"),
                dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
    }

    /**
     * 增加分割线
     *
     * @param dividerColor         dividerColor
     * @param dividerPaddingLeft   dividerPaddingLeft   单位 dp
     * @param dividerPaddingTop    dividerPaddingTop    单位 dp
     * @param dividerPaddingRight  dividerPaddingRight  单位 dp
     * @param dividerPaddingBottom dividerPaddingBottom 单位 dp
     */
    public void showDivider(@ColorRes int dividerColor, int dividerPaddingLeft, int dividerPaddingTop, int dividerPaddingRight, int dividerPaddingBottom) {
        // Unlike the other overloads, this one treats the paddings as dp and converts them to
        // pixels. The padding fields are not updated.
        addDividers(ContextCompat.getColor(getContext(), dividerColor),
                DensityUtils.dp2px(getContext(), dividerPaddingLeft),
                DensityUtils.dp2px(getContext(), dividerPaddingTop),
                DensityUtils.dp2px(getContext(), dividerPaddingRight),
                DensityUtils.dp2px(getContext(), dividerPaddingBottom));
    }


    /**
     * 设置分割线颜色
     *
     * @param dividerColor dividerColor
     */
    public void setDividerColor(@ColorInt int dividerColor) {
        // An unchanged color returns early, so decorations are not rebuilt or invalidated.
        if (this.dividerColor == dividerColor) {
            return;
        }
        this.dividerColor = dividerColor;
        int decorCount = getItemDecorationCount();
        if (decorCount == 0) {
            return;
        }
        // Each DividerItemDecoration gets a new drawable built from the current dividerHeight,
        // showLastDivider and padding fields, not from paddings passed earlier to showDivider.
        // Decorations of other types are left alone.
        for (int i = 0; i < decorCount; i++) {
            RecyclerView.ItemDecoration decor = getItemDecorationAt(i);
            if (decor == null) {
                continue;
            }
            if (decor instanceof DividerItemDecoration) { // 仅仅 DividerItemDecoration 会判断此逻辑
                ShapeDrawable dividerDrawable = new ShapeDrawable(new RectShape());
                dividerDrawable.setIntrinsicHeight(dividerHeight == 0 ? 1 : dividerHeight);
                dividerDrawable.setIntrinsicWidth(dividerHeight == 0 ? 1 : dividerHeight);
                dividerDrawable.getPaint().setColor(dividerColor);
                InsetDrawable insetDrawable = new InsetDrawable(dividerDrawable, dividerPaddingLeft, dividerPaddingTop, dividerPaddingRight, dividerPaddingBottom);
                DividerItemDecoration dividerItemDecoration = (DividerItemDecoration) decor;
                dividerItemDecoration.setDivider(insetDrawable);
                dividerItemDecoration.setShowLastDivider(showLastDivider);
            }
        }
        // Asks the list to lay out and redraw its decorations so that the new drawable shows.
        invalidateItemDecorations(); // 刷新
    }

    /**
     * 获取当前布局第一个条目的位置
     * 如果当前是空列表，则-1, 否则会有其实位置
     *
     * @return 当前布局第一个条目的位置
     */
    public int getFirstVisibleItemPosition() {

        int firstPosition = -1;

        // A staggered layout, or a list with no manager yet, falls through and returns -1.
        if (layoutManager instanceof GridLayoutManager) {
            firstPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }

        return firstPosition;
    }

    /**
     * 最后一个可见条目位置
     *
     * @return last visible item in recycler view (-1 if not supported)
     */
    public int getLastVisibleItemPosition() {

        int firstPosition = -1;

        // The local is named firstPosition, but it holds the last visible position; as above,
        // staggered layouts return -1.
        if (layoutManager instanceof GridLayoutManager) {
            firstPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        return firstPosition;

    }

    /**
     * if need rebind data after setting, you can use this method
     */
    public void notifyDataSetChanged() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 设置线性水平布局管理器
     */
    public void setLinearHorizontalLayoutManager() {
        // The mode is stored before the layout is built so that later calls to applyLayoutMode or
        // to the spacing code see the right mode.
        layoutMode = LINEAR_HORIZONTAL;
        applyHorizontalLinearLayout();
    }

    /**
     * 设置线性垂直布局管理器
     */
    public void setLinearVerticalLayoutManager() {
        layoutMode = LINEAR_VERTICAL;
        applyVerticalLinearLayout();
    }

    /**
     * 设置网格布局管理器
     *
     * @param spanCount spanCount
     */
    public void setGridLayoutManager(int spanCount) {
        // applyGridLayout reads layoutMode, so it must be set first; that is how GRID and
        // GRID_HORIZONTAL share one builder.
        this.layoutMode = GRID;
        this.gridSpanCount = spanCount;
        applyGridLayout(spanCount);
    }

    /**
     * 设置网格水平布局管理器
     *
     * @param spanCount spanCount
     */
    public void setGridHorizontalLayoutManager(int spanCount) {
        this.layoutMode = GRID_HORIZONTAL;
        this.gridSpanCount = spanCount;
        applyGridLayout(spanCount);
    }

    /**
     * 设置瀑布流布局管理器
     *
     * @param spanCount spanCount
     */
    public void setStaggeredLayoutManager(int spanCount) {
        this.layoutMode = STAGGERED_VERTICAL;
        this.gridSpanCount = spanCount;
        applyStaggeredLayout(spanCount);
    }

    /**
     * 设置瀑布流水平布局管理器
     *
     * @param spanCount spanCount
     */
    public void setStaggeredHorizontalLayoutManager(int spanCount) {
        this.layoutMode = STAGGERED_HORIZONTAL;
        this.gridSpanCount = spanCount;
        applyStaggeredLayout(spanCount);
    }

    /**
     * 当 RVItemUtil 曝光 的一些处理
     */
    public void setItemRealExpose() {
        // When exposure is off, nothing is created and exposeUtil stays null.
        if (openRealExpose) {
            exposeUtil = new ExposeRvItemUtil();
            //监听item滑到对应的状态
            final DzRecyclerView rcv = this;
            // The util is created on the calling thread, and attaching it to this list is handed
            // to TaskManager's ioTask as a Kotlin function that takes a continuation.
            TaskManager.Companion.ioTask(new Function1<Continuation<? super Unit>, Object>() {
                @Override
                public Object invoke(Continuation<? super Unit> continuation) {
                    return refreshExposeItems(rcv, continuation);
                }
            });
        }
    }

    private Object refreshExposeItems(DzRecyclerView rv, Continuation<? super Unit> continuation) {
        exposeUtil.attachRecyclerView(rv);

        // The task's result is null; its only effect is the attach call above.
        return null;
    }


    /**
     * 获取网格列数
     *
     * @return gridSpanCount
     */
    public int getGridSpanCount() {
        return gridSpanCount;
    }

    /**
     * 设置网格列数
     *
     * @param spanCount spanCount
     */
    public void setGridSpanCount(int spanCount) {
        // The field is always stored, but only a grid manager gets the new count now; a staggered
        // manager keeps the count it was built with until it is rebuilt.
        this.gridSpanCount = spanCount;
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
        }
    }

    /**
     * 给网格列表增加间隔
     *
     * @param spacing         竖直间距 单位:px
     * @param horizontalSpace 水平间距 单位:px
     * @param isNeedEdges     isNeedEdges
     */
    public void setGridSpacingInternal(int spacing, final int horizontalSpace, boolean isNeedEdges) {

        // A vertical GRID uses GridItemDecoration and any other mode uses GridSpacingDecoration.
        // In both cases the edge flag is passed to the builder's reverse setter.
        if (layoutMode == DzRecyclerView.GRID) {
            addItemDecoration(GridItemDecoration.builder().setVerticalSpacing(spacing).setHorizontalSpacing(horizontalSpace).setReverseLayout(isNeedEdges).build());
        } else {
            addItemDecoration(GridSpacingDecoration.newBuilder().setVerticalSpacing(spacing).setHorizontalSpacing(horizontalSpace).setReverse(isNeedEdges).build());
        }
    }


    /**
     * 线性的时候 设置 Spacing
     *
     * @param spaceBetween spaceBetween
     * @param edges        处理开头和结束的元素
     */
    public void setLinearSpacingInternal(int spaceBetween, boolean edges) {
        // Precondition: layoutManager must be a LinearLayoutManager, otherwise this cast throws;
        // applySpacing only calls it in that case.
        int orientation = ((LinearLayoutManager) layoutManager).getOrientation();
        int spacing = spaceBetween;
        addItemDecoration(ListSpacingDecoration.newBuilder().setSpacing(spacing).setOrientation(orientation).setIncludeEdge(edges).build());
    }

    /**
     * 瀑布流的时候 设置 Spacing
     *
     * @param vertical_space   vertical_space
     * @param horizontal_space horizontal_space
     */
    public void setStaggeredSpacingInternal(int vertical_space, int horizontal_space, boolean spacingIncludeEdge) {

        // The edge flag is passed to the builder's setReverseLayout.
        addItemDecoration(StaggeredGridItemDecoration.builder().setVerticalSpacing(vertical_space).setHorizontalSpacing(horizontal_space).setReverseLayout(spacingIncludeEdge).build());
    }


    /**
     * 获取Item数量
     *
     * @return Item数量
     */
    public int getItemCount() {
        return cellAdapter.getItemCount();
    }

    /**
     * at 添加单个cell.
     *
     * @param cell 单个cell
     */
    public void addCell(RecyclerCell cell) {
        cellAdapter.addCell(cell);
    }

    /**
     * at 添加cell
     *
     * @param cells 多个cell
     */
    public void addCells(List<? extends RecyclerCell> cells) {
        cellAdapter.addCells(cells);
    }

    /**
     * at 添加cell到指定位置.
     *
     * @param position 位置
     * @param cell     单个cell
     */
    public void addCell(int position, RecyclerCell cell) {
        cellAdapter.addCellAt(position, cell);
    }

    /**
     * add or update 添加或者更新单个cell
     *
     * @param cell 单个cell
     */
    public void addOrUpdateCell(RecyclerCell cell) {
        cellAdapter.addOrUpdateCell(cell);
    }

    /**
     * add or update update 添加或者更新多个cell
     *
     * @param cells 多个cell
     */
    public void addOrUpdateCells(List<RecyclerCell> cells) {
        cellAdapter.addOrUpdateCells(cells);
    }

    /**
     * 更新cell.
     *
     * @param oldData old cell
     * @param newData new data
     */
    public void updateCell(RecyclerCell oldData, Object newData) {
        cellAdapter.updateCell(oldData, newData);
    }

    /**
     * 更新cell.
     *
     * @param position 需要更新cell的位置索引  position 从 0 开始计数
     * @param newData  新数据
     */
    public void updateCell(int position, Object newData) {
        cellAdapter.updateCellAt(position, newData);
    }

    /**
     * 获取指定位置的cell.
     *
     * @param position 位置 position 从 0 开始计数
     * @return cell
     */
    public RecyclerCell getCell(int position) {
        return cellAdapter.getCell(position);
    }

    /**
     * 获取所有的cell对象
     *
     * @return ArrayList<RecyclerCell>
     */
    public ArrayList<RecyclerCell> getAllCells() {
        return cellAdapter.getAllCells();
    }

    /**
     * 移除全部cell.
     */
    public void removeAllCells() {

        // While loading is pending and the first cell is the load-more listener, that cell is
        // kept: with 4 cells, removeRange(1, 3) runs, and with only that one cell nothing happens.
        if (setting.pendingLoad && getAllCells().size() > 0 && getCell(0).equals(getSetting().loadMoreListener)) {
            if (getAllCells().size() <= 1) {
                return;
            }
            cellAdapter.removeRange(1, getAllCells().size() - 1);
        } else {
            cellAdapter.removeAllCells();
        }
    }

    /**
     * 从指定位置开始删除.
     *
     * @param position 位置
     */
    public void removeCellsFormPosition(int position) {
        if (getAllCells().isEmpty()) {
            return;
        }
        // A position outside the list is ignored; for example, with 3 cells, position 3 or -1
        // removes nothing.
        if (position < 0 || position > getAllCells().size() - 1) {
            return;
        }
        // Removes everything from position to the end, for example removeRange(2, 4) for 5 cells
        // and position 2.
        cellAdapter.removeRange(position, getAllCells().size() - 1);
    }

    /**
     * 移除指定cell.
     *
     * @param cell cell
     */
    public void removeCell(RecyclerCell cell) {
        cellAdapter.removeCell(cell);
    }

    /**
     * 移除cell index position 位置处删除一个元素 position 从 0 开始计数
     *
     * @param position 删除的位置
     */
    public void removeCell(int position) {
        cellAdapter.removeCellAt(position);
    }

    /**
     * 移除cell list
     *
     * @param cells 需要删除的cells
     */
    public void removeCells(List<? extends RecyclerCell> cells) {
        cellAdapter.removeCells(cells);
    }

    public void insertedCells(int position, List<? extends RecyclerCell> cells) {
        cellAdapter.insertCells(position, cells);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // -1 marks "no previous point", so the first event after a reset seeds lastTouchY and a
        // following move measures a delta of 0 instead of a jump.
        if (lastTouchY == -1) {
            lastTouchY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastTouchY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float deltaY = e.getRawY() - lastTouchY;
                lastTouchY = e.getRawY();
                // The header only receives the drag while it reports being at the top and the
                // helper has pendingLoad set.
                if (setting.refreshView != null && setting.refreshView.isOnTop()) {
                    if (setting.pendingLoad) {
                        int state = setting.refreshView.getState();
                        // This check and the one below read the header state and compare it with
                        // 3.
                        if (state < 3) {
                            // 拖动距离按 1/3 传给刷新头
                            setting.refreshView.onMove(deltaY / 3.0F);
                            // When the header is still showing after the move, the method returns
                            // without calling super, so the list itself does not scroll for this
                            // move event.
                            if (setting.refreshView.getVisibleHeight() > 0 && setting.refreshView.getState() < 3) {
                                return false;
                            }
                        }
                    }
                }
                break;
            default:
                // Any action other than down or move, such as up or cancel, clears the tracked
                // point and lets the header decide what to do on release.
                lastTouchY = -1;
                if (setting.refreshView != null && setting.refreshView.isOnTop()) {
                    if (setting.pendingLoad) {
                        setting.refreshView.releaseAction();
                    }
                }
        }
        return super.onTouchEvent(e);
    }

    ///////////////////////////////////// 内部类 ////////////////////////////////////

    /**
     * 创建 Cell的工厂方法
     */
    public interface CellFactory {

        /**
         * 创建Cell的抽象方法
         *
         * @param data Object
         * @return 创建的Cell
         */
        RecyclerCell createCell(Object data);
    }


    /**
     * 布局子 view 时捕获异常，避免崩溃
     */
    public class SafeLinearLayoutManager extends LinearLayoutManager {

        public SafeLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
            super(context, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // Any exception thrown during layout is printed and dropped, so that layout pass
                // ends with whatever children were laid out before the throw.
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 布局子 view 时捕获异常，避免崩溃
     */
    public class SafeGridLayoutManager extends GridLayoutManager {

        public SafeGridLayoutManager(Context context, int spanCount) {
            super(context, spanCount);
        }

        public SafeGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
            super(context, spanCount, orientation, reverseLayout);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
            try {
                // Same handling as the linear manager: exceptions from the grid layout pass are
                // printed and swallowed.
                super.onLayoutChildren(recycler, state);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 获取分割线高度
     */
    public int getDividerHeight() {
        return dividerHeight;
    }

    /**
     * 获取曝光帮助类
     */
    public ExposeRvItemUtil getExposeRvItemUtil() {
        return exposeUtil;
    }
}
