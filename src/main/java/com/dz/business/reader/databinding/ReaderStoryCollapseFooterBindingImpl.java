/*
 * Binds the footer layout, whose only view is a root DzView kept in mboundView0. No ids or
 * includes are mapped, so mapBindings fills one slot. The dirty bit follows the usual cycle:
 * invalidateAll sets 0x1 and requests a rebind, hasPendingBindings reports it, and executeBindings
 * clears it with nothing to update.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ReaderStoryCollapseFooterBindingImpl extends ReaderStoryCollapseFooterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because no child view is looked up by id; the root is found through its own tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzView mboundView0;

    public ReaderStoryCollapseFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ReaderStoryCollapseFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            );
        // The root is kept privately because the base class declares no field for it.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag, so this marks everything stale.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
