/*
 * Binds the store_group_bottom_comp layout, whose only bound view is its root linear layout, kept
 * privately in mboundView0. mapBindings fills a one-slot array from the roots. The constructor
 * reads slot 0, clears its tag, tags the roots and calls invalidateAll, which sets the dirty flag
 * and requests a rebind. With no variables bound, executeBindings just zeroes the flag that
 * hasPendingBindings checks.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzLinearLayout;

public class StoreGroupBottomCompBindingImpl extends StoreGroupBottomCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root view from slot 0 is held here because the base type has no public field for it.
     */
    @NonNull
    private final DzLinearLayout mboundView0;
    /**
     * -1 marks every bit dirty, so the binding reports pending work until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StoreGroupBottomCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size is 1 because only the root, in slot 0, is mapped and no id table is given.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }

    private StoreGroupBottomCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0);
        this.mboundView0 = (DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
