/*
 * Walks view trees from a list of root views and collects their leaf views depth-first. Each leaf,
 * meaning any view that is not a ViewGroup, is added in child-index order, and onViewParsed is
 * called for it. getVisibleViews filters that result to views whose own visibility is VISIBLE.
 */
package com.networkbench.agent.impl.views;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.networkbench.agent.impl.util.Logger;

import java.util.ArrayList;
import java.util.List;

public class ViewsParser {
    private List<View> views;
    private List<WindowManager.LayoutParams> layoutParams;
    private static final String LOG_TAG = "NBSAgent.NBSViewsParser";

    /**
     * Both lists are stored as given, not copied.
     */
    public ViewsParser(List<View> decorViews, List<WindowManager.LayoutParams> layoutParams) {
        this.views = decorViews;
        this.layoutParams = layoutParams;
    }

    private List<View> getVisibleViews() {
        List<View> visibleViews = new ArrayList<>();
        for (View view : getAllViews()) {
            // Only the leaf's own visibility is checked, so a VISIBLE leaf inside a GONE parent is
            // kept.
            if (view != null && view.getVisibility() == View.VISIBLE) {
                visibleViews.add(view);
            }
        }
        return visibleViews;
    }

    /**
     * Does nothing here; it runs once for each leaf on every traversal, so each getAllViews call
     * runs it again.
     */
    public void onViewParsed(View view) {
    }

    /**
     * Every call walks the trees again: roots in list order, and children of each root by index.
     */
    public List<View> getAllViews() {
        List<View> views = new ArrayList<View>();
        for (View rootView : this.views) {
            views.addAll(collectLeafViews(rootView));
        }
        return views;
    }

    private Bitmap createBitmap(int width, int height) {
        return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * ViewGroups are never returned themselves, so an empty group adds nothing; null children are
     * logged and skipped.
     */
    private List<View> collectLeafViews(View currentView) {
        List<View> leaftView = new ArrayList<>();
        if (currentView == null) {
            Logger.debug(LOG_TAG, "parser error, currentView == null");
            return leaftView;
        }
        if (currentView instanceof ViewGroup) {
            ViewGroup childrenView = ((ViewGroup) currentView);
            int childCount = childrenView.getChildCount();
            View childView;
            for (int index = 0; index < childCount; index++) {
                childView = childrenView.getChildAt(index);

                leaftView.addAll(collectLeafViews(childView));
            }
        } else {
            leaftView.add(currentView);
            onViewParsed(currentView);
        }

        return leaftView;
    }
}
