/*
 * Connects the inflated fragment base layout to its one contentRoot field and keeps a dirty flag
 * for rebinding. Unlike the other bindings in this package, it is built from a single root View
 * rather than an array. The id table is null, and mapBindings returns a one-slot array holding
 * only the tagged root. The constructor clears that tag, records the binding on the root and marks
 * it dirty.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BbaseFragmentBaseBindingImpl extends BbaseFragmentBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no views are looked up by id; the frame layout is found only by
        // its tag.
        sViewsWithIds = null;
    }

    public BbaseFragmentBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested, and slot 0 is the root frame layout itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbaseFragmentBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            );
        // Clears the tag that let mapBindings place the frame at slot 0. setRootTag then stores
        // the binding on this single root.
        this.contentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is bit 0 (root), the only flag, so this marks everything dirty.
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
        // No variables are kept; any id is reported as set.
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
            // Clears the flag without binding anything, since there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
