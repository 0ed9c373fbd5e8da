/*
 * Builds a bottom navigation bar as a horizontal row of equal-width NavigationTabView children,
 * one per TabItemBean, and keeps a single selected index. addTabItems creates the tab views,
 * indexes them by position in tabViews and selects the initial tab. A tap goes through onClick to
 * onTabClicked and then setSelect, which swaps the selected and unselected states and notifies
 * every registered StateListener. The per-position setters and show/hide methods look the view up
 * in tabViews and do nothing when no tab exists at that position.
 */
package com.dz.foundation.ui.view.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;

import listener.StateListener;
import ui.DensityUtils;

import com.dz.foundation.ui.widget.DzFrameLayout;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.Serializable;
import java.util.ArrayList;

@NBSInstrumented
public class BottomBarLayout extends DzFrameLayout implements
        View.OnClickListener {
    /**
     * Row that holds the tab views; it is created in initView and filled by addTabItems.
     */
    public LinearLayout tabContainer;

    /**
     * Data for each tab, indexed in step with tabViews; setSelect reads the entries for both the
     * old and the new position.
     */
    public ArrayList<TabItemBean> tabItems;
    /**
     * Index of the selected tab; it stays -1 until addTabItems runs, which turns any negative
     * value into 0.
     */
    public int selectedPosition = -1;

    /**
     * Tab views keyed by position; an unknown key returns null, which turns the per-tab methods
     * into no-ops.
     */
    public SparseArray<View> tabViews = new SparseArray<>();

    /**
     * Receivers of tab events; addOnTabSelectedListener keeps duplicates out of this list.
     */
    public final ArrayList<StateListener> tabSelectedListeners = new ArrayList<>();


    /**
     * Per-tab configuration: icon and text color resource ids for both states, the label given to
     * the tab view, and the other fields carried with the tab.
     */
    public static class TabItemBean implements Serializable {
        /**
         * 图标
         */
        public int icon_res_selected;
        public int icon_res_unselected;

        /**
         * 文本的颜色
         */
        public int text_color_selected;
        public int text_color_unselected;

        public String tabName;
        public String tabText;
        public Fragment tab_fragment;
        public boolean isSelected;
    }


    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other constructors delegate here, so initView runs once per instance before any tab is
     * added.
     */
    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    /**
     * 添加TabSelectedListener，监听选择和未选择事件
     */
    public void addOnTabSelectedListener(StateListener listener) {
        // A listener that is already registered is ignored, so it is not notified twice for one
        // event.
        if (tabSelectedListeners.contains(listener)) {
            return;
        }
        tabSelectedListeners.add(listener);
    }


    /**
     * 添加选项
     */
    public void addTabItems(ArrayList<TabItemBean> tabItems) {
        ((ViewGroup) getParent()).setClipChildren(false);
        // The parent was cast and changed just above, so this method needs the layout to be
        // attached to a ViewGroup. The list reference is kept as passed in.
        this.tabItems = tabItems;
        int size = tabItems.size();
        tabViews.clear();
        for (int tabIndex = 0; tabIndex < size; tabIndex++) {
            TabItemBean data = tabItems.get(tabIndex);
            NavigationTabView tabView = new NavigationTabView(getContext());
            tabView.setTabIconRes(data.icon_res_unselected, data.icon_res_selected);
            tabView.setTabText(data.tabText);
            tabView.setTabStateColorRes(data.text_color_unselected, data.text_color_selected);
            // When nothing is selected yet, tab 0 becomes the selection. For four fresh tabs,
            // selectedPosition goes from -1 to 0, tab 0 gets select(), and onTabSelected(0) fires
            // while the row is still being built. Listeners therefore have to be added before this
            // call to receive that event.
            if (selectedPosition < 0) {
                selectedPosition = 0;
            }
            if (tabIndex == selectedPosition) {
                tabView.select(data);
                onTabSelected(tabIndex);
            } else {
                tabView.unSelect(data);
            }
            tabView.hideNewMessage();
            // The index stored as the tag is what onClick reads back as the position.
            tabView.setTag(tabIndex);
            tabViews.put(tabIndex, tabView);
            tabView.setOnClickListener(this);
            // Zero width with weight 1 gives each tab an equal share of the row; with four tabs,
            // each takes a quarter.
            LinearLayout.LayoutParams contentLlp =
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            contentLlp.weight = 1;
            tabContainer.addView(tabView, contentLlp);
        }
    }

    public final void initView(Context context, AttributeSet attrs) {
        // An 8dp elevation lifts the bar above nearby content. Clipping is turned off here, on the
        // container, and on the parent in addTabItems, so tab children can draw past the bar's
        // bounds.
        ViewCompat.setElevation(this, DensityUtils.dp(getContext(), 8));
        setClipChildren(false);
        setClipToPadding(false);
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        tabContainer = new LinearLayout(getContext());
        tabContainer.setLayoutParams(layoutParams);
        tabContainer.setOrientation(LinearLayout.HORIZONTAL);
        tabContainer.setClipChildren(false);
        addView(tabContainer);
    }

    public int getCurrentTabPosition() {
        return selectedPosition;
    }

    public void hideBubble(int tabPosition) {
        View tabView = tabViews.get(tabPosition);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).hideBubble();
        }
    }

    public void hideNewMessage(int position) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).hideNewMessage();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The instrumentation enter and exit calls bracket the handling. Listeners hear the click
        // before setSelect decides between select and reselect.
        NBSActionInstrumentation.onClickEventEnter(v);
        // The tag set in addTabItems holds the Integer index; a view without that tag would fail
        // the unboxing here.
        int position = (int) v.getTag();
        onTabClicked(position);
        setSelect(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        NBSActionInstrumentation.onClickEventExit();
    }

    public void onTabClicked(int position) {
        // Click events reach listeners as onItemMoved, before any select or reselect event.
        for (StateListener listener : tabSelectedListeners) {
            listener.onItemMoved(position);
        }
    }

    /**
     * tab的reSelect事件回调
     */
    public void onTabReselected(int position) {
        // Reselect events reach listeners as onItemInserted.
        for (StateListener listener : tabSelectedListeners) {
            listener.onItemInserted(position);
        }
    }

    /**
     * tab的select事件回调
     */
    public void onTabSelected(int position) {
        // Select events reach listeners as onItemRemoved.
        for (StateListener listener : tabSelectedListeners) {
            listener.onItemRemoved(position);
        }
    }

    /**
     * tab的unSelect事件回调
     */
    public void onTabUnselected(int position) {
        // Unselect events reach listeners as onPositionChanged.
        for (StateListener listener : tabSelectedListeners) {
            listener.onPositionChanged(position);
        }
    }

    /**
     * 移除TabSelectedListener
     */
    public void removeOnTabSelectedListener(StateListener listener) {
        tabSelectedListeners.remove(listener);
    }

    public void setSelect(int position) {
        // Tapping the already selected tab only fires the reselect event; no view state changes.
        if (position == selectedPosition) {
            onTabReselected(position);
            return;
        }
        // Switching from 1 to 3 works like this: tab 1 gets unSelect and onTabUnselected(1), tab 3
        // gets select and onTabSelected(3), and selectedPosition becomes 3. When the old index has
        // no view, as with -1, the unselect step is skipped.
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            if (position != selectedPosition) {
                View preTabView = tabViews.get(selectedPosition);
                if (preTabView instanceof NavigationTabContract) {
                    ((NavigationTabContract) preTabView).unSelect(tabItems.get(selectedPosition));
                    onTabUnselected(selectedPosition);
                }
                ((NavigationTabContract) tabView).select(tabItems.get(position));
                onTabSelected(position);
            }
        }
        // The index is stored even when no tab view exists at that position, so later calls treat
        // it as the selection.
        selectedPosition = position;
    }


    public void setShowMessageAlways(int position, boolean showMessageAlways) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).setShowMessageAlways(showMessageAlways);
        }
    }

    public void setTabIconRes(int position, int iconResUnselect, int iconResSelect) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).setTabIconRes(iconResUnselect, iconResSelect);
        }
    }

    public void setTabStateColorRes(int position, int colorResUnselect, int colorResSelect) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).setTabStateColorRes(colorResUnselect, colorResSelect);
        }
    }

    public void setTabText(int position, String text) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).setTabText(text);
        }
    }

    public void showBubble(int position, String bubbleMsg) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).showBubble(bubbleMsg);
        }
    }

    public void showNewMessage(int position) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).showNewMessage();
        }
    }

    public void showNewMessage(int position, String tipText) {
        View tabView = tabViews.get(position);
        if (tabView instanceof NavigationTabContract) {
            ((NavigationTabContract) tabView).showNewMessage(tipText);
        }
    }
}
