/*
 * Binds reader_story_collapse_component into three slots: 0 is the root DzLinearLayout passed as
 * llBack, 1 the DzRecyclerView and 2 the back DzImageView. There are no variables. A single dirty
 * bit is set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings,
 * which updates no views.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderStoryCollapseComponentBindingImpl extends ReaderStoryCollapseComponentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the back icon is found by id; the root and the recycler view fill slots 0 and 1
        // through their own tags, which the constructor clears.
        sViewsWithIds.put(R.id.iv_back, 2);
    }

    public ReaderStoryCollapseComponentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderStoryCollapseComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from argument order: bindings[1] goes to the recycler view and
        // bindings[0], the root, to llBack.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            );
        this.dzRv.setTag(null);
        this.llBack.setTag(null);
        // Records this binding on the root view once the mapping tags are gone.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1 is the only flag and stands for a full
                // rebind.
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
