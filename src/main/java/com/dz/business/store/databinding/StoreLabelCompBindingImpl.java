/*
 * Binds store_label_comp, whose single mapped view in slot 0 becomes tvLabel. The constructor
 * clears that view's tag, tags the roots and calls invalidateAll to mark the binding dirty and
 * request a rebind. Nothing is bound, so executeBindings only zeroes the flag that
 * hasPendingBindings reads.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class StoreLabelCompBindingImpl extends StoreLabelCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts with all bits set, so work reads as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StoreLabelCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // One slot for the label, found by its binding tag because no id table is given.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private StoreLabelCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (DzTextView) bindings[0]
        );
        this.tvLabel.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any variable id is reported as set, though the value is dropped.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Locks on this, as invalidateAll does, so setting and resetting the flag cannot
        // interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
