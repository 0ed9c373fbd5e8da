/*
 * Wraps an inflated search_flayout_hot tree, whose root is a FlowLayout and whose other views are
 * not mapped. mapBindings returns one slot, which holds the root, and the private constructor
 * casts it, clears its plain tag and stores the binding on it. It then starts the dirty-bit cycle:
 * invalidateAll sets the bit to 1, and executeBindings clears it, with nothing else bound.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.search.R;

/**
 * No variables: binding maps the views with ids, and executeBindings only resets the dirty flag.
 */
public class SearchFlayoutHotBindingImpl extends SearchFlayoutHotBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No ids are registered, so only the root is found, which is why mapBindings gets a count
        // of 1.
        sViewsWithIds = new SparseIntArray();
    }
    @NonNull
    private final com.nex3z.flowlayout.FlowLayout mboundView0;

    public SearchFlayoutHotBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SearchFlayoutHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root must be a FlowLayout; any other root type throws ClassCastException here.
        this.mboundView0 = (com.nex3z.flowlayout.FlowLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Kept as the last step so the rebind it schedules runs on a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized on this, like every write to mDirtyFlags, so the read sees the latest flag.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is accepted, but nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Initialized to all ones, then set to 1 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
