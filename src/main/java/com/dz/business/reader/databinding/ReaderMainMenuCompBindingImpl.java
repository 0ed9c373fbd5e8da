/*
 * Connects the main reader menu layout to its typed binding. A twelve-slot view array is filled
 * from the inflated tree: slot 0 becomes the root relative layout, and slots 1 to 11 hold the
 * child views matched through the id table below. Those children are then handed to the superclass
 * constructor in its parameter order. The layout declares no variables and no observable fields,
 * so the cycle of invalidateAll, requestRebind and executeBindings only sets and clears a flag and
 * never touches a view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzRelativeLayout;

public class ReaderMainMenuCompBindingImpl extends ReaderMainMenuCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each child view id to its slot in the bindings array. For example, R.id.iv_tts is put
     * at 7, so bindings[7] is cast to DzImageView and passed as the seventh view argument to
     * super.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.comp_menu_title, 4);
        sViewsWithIds.put(R.id.menu_bottom, 5);
        sViewsWithIds.put(R.id.menu_bkg, 6);
        sViewsWithIds.put(R.id.iv_tts, 7);
        sViewsWithIds.put(R.id.comp_font_size, 8);
        sViewsWithIds.put(R.id.comp_menu_bg, 9);
        sViewsWithIds.put(R.id.comp_turn_page, 10);
        sViewsWithIds.put(R.id.comp_switch_chapter, 11);
    }
    private final DzRelativeLayout rootRelativeLayout;

    public ReaderMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twelve slots are the eleven ids from the table plus the root at index 0. mapBindings
        // walks the tree under root and stores each matched view at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ReaderMainMenuCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the views in its own parameter order rather than slot order, so
        // each cast picks the slot whose id belongs to that parameter. The leading 0 is the count
        // of observed local fields.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.business.reader.ui.component.menu.MenuFontSizeComp) bindings[8]
            , (com.dz.business.reader.ui.component.menu.MenuBgComp) bindings[9]
            , (com.dz.business.reader.ui.component.menu.MenuTitleComp) bindings[4]
            , (com.dz.business.reader.ui.component.menu.MenuSwitchChapterComp) bindings[11]
            , (com.dz.business.reader.ui.component.menu.MenuTurnPageComp) bindings[10]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (android.view.View) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (android.view.View) bindings[2]
            );
        this.rootRelativeLayout = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Clears the root's plain view tag, which was only used to locate it. setRootTag then
        // attaches this binding to root, so later bind calls on the same view can find it.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass. Once it runs, hasPendingBindings reports false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit marks everything dirty, since there are no variables needing bits
                // of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables, yet any id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expression binds to any view here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
