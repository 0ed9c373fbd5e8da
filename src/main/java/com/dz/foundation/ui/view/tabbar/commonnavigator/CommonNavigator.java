/*
 * Builds and drives a tab bar's row of titles from a CommonNavigatorAdapter. setAdapter registers
 * a data observer, and each data change, or attachment to the bar, rebuilds the whole view tree in
 * init: a root frame, inside a horizontal scroll view unless in adjust mode, with the indicator
 * layer under the title row. onLayout then records each title's bounds in positionDataList, hands
 * that list to the indicator and, when the pager is idle, replays the current index. Pager
 * callbacks go both to NavigatorHelper, which answers through onEnter / onLeave / onSelected /
 * onDeselected on the title views, and to the indicator.
 */
package com.dz.foundation.ui.view.tabbar.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import navigator.CommonNavigatorAdapter;
import navigator.IPagerIndicator;
import navigator.IPagerTitleView;
import tabbar.IndicatorCallback;
import tabbar.NavigatorHelper;
import tabbar.PositionData;

/**
 * Navigator of a DzTabBar: a row of titles from a CommonNavigatorAdapter with the adapter's
 * indicator under them. The row scrolls sideways to keep the current title in view, or in adjust
 * mode shares the bar's width by the titles' weights. NavigatorHelper turns the pager's scroll into
 * enter / leave / select / deselect calls on the titles.
 */
public class CommonNavigator extends FrameLayout implements IndicatorCallback, NavigatorHelper.NavigatorListener {

    private HorizontalScrollView scrollView;
    private LinearLayout titleContainer;
    private LinearLayout indicatorContainer;
    private IPagerIndicator indicator;
    private CommonNavigatorAdapter adapter;
    /**
     * Holds the total count, current index and scroll state that the rest of this class reads;
     * this navigator is its listener.
     */
    private final NavigatorHelper navigatorHelper = new NavigatorHelper();

    /** Titles share the bar's width instead of scrolling. */
    private boolean adjustMode;
    /** Where the current title is kept while scrolling, as a share of the bar's width. */
    private float scrollPivotX = 0.5f;
    /**
     * With followTouch true, onPageScrolled keeps the row scrolled as the pager moves; with it
     * false, only onSelected scrolls, smoothly when smoothScroll is true.
     */
    private boolean smoothScroll = true;
    private boolean followTouch = true;
    /**
     * One entry per title, in child order, cleared and refilled on each layout; an indicator that
     * keeps the list reference, as LinePagerIndicator does, sees each refill.
     */
    private final List<PositionData> positionDataList = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            // The count is set before init because initTitlesAndIndicator reads it from the helper
            // to decide how many titles to build.
            navigatorHelper.setTotalCount(adapter.getCount());
            init();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        // Set in the constructor so the helper can reach this navigator from the first pager
        // callback onwards.
        navigatorHelper.setListener(this);
    }

    public void notifyDataSetChanged() {
        if (adapter != null) {
            // Goes through the adapter so the registered observer rebuilds the titles.
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        // Takes effect only at the next init, on a data change or on attach; nothing is rebuilt
        // here.
        this.adjustMode = adjustMode;
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Returning on the same adapter keeps the observer from being registered twice.
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            // Unregistering stops changes in the old adapter from rebuilding this navigator.
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            navigatorHelper.setTotalCount(adapter.getCount());
            // A non-null titleContainer means init has already run, so the notify makes the
            // observer rebuild with the new titles; before that, building waits for
            // onAttachToMagicIndicator.
            if (titleContainer != null) {
                adapter.notifyDataSetChanged();
            }
        } else {
            // A null adapter leaves empty containers, because initTitlesAndIndicator returns
            // early.
            navigatorHelper.setTotalCount(0);
            init();
        }
    }

    private void init() {
        // Every call drops the old tree and creates fresh containers, so views from the previous
        // adapter data are discarded.
        removeAllViews();
        FrameLayout root = new FrameLayout(getContext());
        if (adjustMode) {
            // A null scrollView is what makes onPageScrolled and onSelected skip scrolling in
            // adjust mode.
            scrollView = null;
            addView(root, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            // Fill viewport stretches the root to the bar's width when the titles together are
            // narrower.
            scrollView.setFillViewport(true);
            scrollView.addView(root, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // The indicator container is added first so it is drawn beneath the titles.
        indicatorContainer = new LinearLayout(getContext());
        root.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleContainer = new LinearLayout(getContext());
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        initTitlesAndIndicator();
    }

    private void initTitlesAndIndicator() {
        if (adapter == null) {
            return;
        }
        // A title that is not a View is left out of the row.
        for (int i = 0, n = navigatorHelper.getTotalCount(); i < n; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp;
                if (adjustMode) {
                    lp = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
                    // Example: weights 1, 1 and 2 in a 400 px bar give titles 100, 100 and 200 px
                    // wide.
                    lp.weight = adapter.getTitleWeight(getContext(), i);
                } else {
                    lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Runs after super so the titles already have their final left and right.
        super.onLayout(changed, left, top, right, bottom);
        if (adapter == null) {
            return;
        }
        preparePositionData();
        if (indicator != null) {
            indicator.onPositionDataProvide(positionDataList);
        }
        // Titles now have their places: show the current one as selected and in view.
        if (navigatorHelper.getScrollState() == ViewPager2.SCROLL_STATE_IDLE) {
            onPageSelected(navigatorHelper.getCurrentIndex());
            // Offset 0 scrolls the row to the current title when following touch, and places the
            // indicator under it.
            onPageScrolled(navigatorHelper.getCurrentIndex(), 0f, 0);
        }
    }

    private void preparePositionData() {
        positionDataList.clear();
        // Bounded by both the count and the children built, so a count ahead of the views cannot
        // index past the row.
        for (int i = 0, n = navigatorHelper.getTotalCount(); i < n && i < titleContainer.getChildCount(); i++) {
            View v = titleContainer.getChildAt(i);
            PositionData data = new PositionData();
            // Coordinates are taken inside titleContainer, which sits at the root's left edge, so
            // they match the scroll view's content coordinates.
            data.left = v.getLeft();
            data.top = v.getTop();
            data.right = v.getRight();
            data.bottom = v.getBottom();
            // width is the title's content: its text for a text title
            data.width = v instanceof TextView
                    ? (int) ((TextView) v).getPaint().measureText(((TextView) v).getText().toString())
                    : v.getWidth();
            data.height = v.getHeight();
            positionDataList.add(data);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (adapter == null) {
            return;
        }
        navigatorHelper.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        // Keeps the titles' row scrolled so the pivot follows the finger between two titles.
        if (scrollView != null && !positionDataList.isEmpty() && position >= 0
                && position < positionDataList.size() && followTouch) {
            // Both indexes are clamped to the last title, so on the last page next equals current
            // and the row stays put.
            int current = Math.min(positionDataList.size() - 1, position);
            int next = Math.min(positionDataList.size() - 1, position + 1);
            float pivot = scrollView.getWidth() * scrollPivotX;
            float scrollTo = positionDataList.get(current).getXCenter() - pivot;
            float nextScrollTo = positionDataList.get(next).getXCenter() - pivot;
            // Example: width 360 and pivot 0.5 give 180; titles centred at 100 and 300 at offset
            // 0.5 give -80 and 120, so it scrolls to 20. A negative target is clamped to 0 by the
            // scroll view.
            scrollView.scrollTo((int) (scrollTo + (nextScrollTo - scrollTo) * positionOffset), 0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (adapter == null) {
            return;
        }
        // The helper records the index; its select and deselect calls come back through onSelected
        // and onDeselected.
        navigatorHelper.switchTo(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (adapter == null) {
            return;
        }
        // The state kept here is what onLayout checks before replaying the current index.
        navigatorHelper.setScrollState(state);
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onAttachToMagicIndicator() {
        // Attaching is what first builds the tree when setAdapter ran before attach.
        init();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // getChildAt gives null for an index outside the row, so an index with no title is
        // ignored.
        View v = titleContainer == null ? null : titleContainer.getChildAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        View v = titleContainer == null ? null : titleContainer.getChildAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        View v = titleContainer == null ? null : titleContainer.getChildAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onSelected(index, totalCount);
        }
        // Brings the selected title into view when the pager is not being dragged.
        if (!adjustMode && !followTouch && scrollView != null && index < positionDataList.size()) {
            PositionData data = positionDataList.get(index);
            int target = (int) (data.getXCenter() - scrollView.getWidth() * scrollPivotX);
            if (smoothScroll) {
                scrollView.smoothScrollTo(target, 0);
            } else {
                scrollView.scrollTo(target, 0);
            }
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        View v = titleContainer == null ? null : titleContainer.getChildAt(index);
        if (v instanceof IPagerTitleView) {
            ((IPagerTitleView) v).onDeselected(index, totalCount);
        }
    }

    /**
     * init replaces this container, so a reference kept across a rebuild points at views no longer
     * shown.
     */
    public LinearLayout getTitleContainer() {
        return titleContainer;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }
}
