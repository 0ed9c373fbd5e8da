/*
 * Concrete binding for the rank hint layout, whose root is the text view itself. The constructor
 * casts the root into tvRank, clears its tag, records the binding on the roots and marks itself
 * dirty. No variables or observed fields exist, so rebinding only clears the dirty flag and the
 * text comes from code holding the binding.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BbaseCompRankHintBindingImpl extends BbaseCompRankHintBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null since the root is the only tracked view; no child ids need lookup.
        sViewsWithIds = null;
    }

    public BbaseCompRankHintBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Count 1 gives an array with just the root at index 0.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private BbaseCompRankHintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.view.DzSingleTextView) bindings[0]
            );
        // Drops the root's plain tag after mapBindings has used it to fill slot 0.
        this.tvRank.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is set because no variable exists; requestRebind queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the flags begin with every bit set, and stays so until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Claims success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flags without touching the view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
