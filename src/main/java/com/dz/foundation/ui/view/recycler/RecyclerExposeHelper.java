package com.dz.foundation.ui.view.recycler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dz.foundation.ui.R;

/**
 * What ExposeItem does by default. An item view learns its cell and list from the tags CellAdapter
 * sets on it when binding; R.id.dzui_rv_item_first_expose marks it exposed until it is bound to
 * another cell.
 */
public final class RecyclerExposeHelper {

    private RecyclerExposeHelper() {
    }

    public static RecyclerView.LayoutParams onCreateRecyclerViewItem(ExposeItem<?> item, DzRecyclerView recyclerView, View child) {
        return null;
    }

    /**
     * An exposed item also exposes the items in sight of a list nested in it.
     */
    public static void onExpose(ExposeItem<?> item, boolean isExpose) {
        if (isExpose && item instanceof View) {
            DzRecyclerView nest = item.getNestRecyclerView((View) item);
            if (nest != null) {
                item.nestExpose(nest);
            }
        }
    }

    public static void decideExposeView(ExposeItem<?> item) {
        if (!(item instanceof View)) {
            return;
        }
        View view = (View) item;
        if (!Boolean.TRUE.equals(view.getTag(R.id.dzui_rv_item_first_expose)) && isInSight(view)) {
            view.setTag(R.id.dzui_rv_item_first_expose, Boolean.TRUE);
            item.onExpose(true);
        }
    }

    public static void nestExpose(ExposeItem<?> item, DzRecyclerView recyclerView) {
        if (recyclerView != null) {
            ExposeRvItemUtil.exposeItemsInSight(recyclerView);
        }
    }

    public static RecyclerCell getRecyclerCell(ExposeItem<?> item) {
        return item instanceof View ? (RecyclerCell) ((View) item).getTag(R.id.dzui_rv_item_cell) : null;
    }

    public static DzRecyclerView getRecyclerView(ExposeItem<?> item) {
        return item instanceof View ? (DzRecyclerView) ((View) item).getTag(R.id.dzui_rv_item_recycler_view) : null;
    }

    /**
     * The item's index in its list, or -1 when it is bound to no list.
     */
    public static int getRecyclerViewItemPosition(ExposeItem<?> item) {
        DzRecyclerView recyclerView = item.getRecyclerView();
        RecyclerCell cell = item.getRecyclerCell();
        if (recyclerView == null || cell == null) {
            return -1;
        }
        return recyclerView.getAllCells().indexOf(cell);
    }

    public static DzRecyclerView getNestRecyclerView(ExposeItem<?> item, View child) {
        if (child instanceof DzRecyclerView) {
            return (DzRecyclerView) child;
        }
        if (child instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) child;
            for (int i = 0; i < group.getChildCount(); i++) {
                DzRecyclerView found = getNestRecyclerView(item, group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Shown, attached, and some part of it on screen.
     */
    static boolean isInSight(View view) {
        return view.isShown() && view.getWindowToken() != null && view.getGlobalVisibleRect(new Rect());
    }
}
