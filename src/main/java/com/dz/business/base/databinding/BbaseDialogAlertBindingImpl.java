/*
 * Connects the inflated alert dialog layout to its five typed fields. mapBindings fills a
 * five-slot array. Slot 0 is the tagged content root, and slots 1 to 4 come from the id table
 * built in the static block. The constructor reorders those slots into the parent's field order.
 * The layout binds no variables or observed fields, so the dirty flag is the only state it keeps.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseDialogAlertBindingImpl extends BbaseDialogAlertBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to a slot: title 1, content 2, cancel 3, confirm 4. The root container
        // takes slot 0 through its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
    }

    public BbaseDialogAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private BbaseDialogAlertBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Reorders slots into parameter order. btnCancel gets slot 3, btnSure 4, contentRoot 0,
        // tvContent 2 and tvTitle 1. For example, the view with id tv_title lands in slot 1 and
        // becomes tvTitle.
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[3]
            , (com.dz.foundation.ui.widget.DzButton) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears the tag that identified the root at slot 0. setRootTag then stores this binding
        // on the root views.
        this.contentRoot.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 (root) is the only flag, so invalidating everything sets 0x1 and asks for
                // a rebind.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind only resets the dirty flag to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
