/*
 * Binds the seekbar menu layout from its top-level views. mapBindings fills one slot with the
 * SeekBar via its binding tag; the tag is then cleared and the roots are linked to this binding.
 * No variables exist, so the dirty-flag methods only record whether the first empty pass has
 * happened.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuSeekbarCompBindingImpl extends ReaderMenuSeekbarCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderMenuSeekbarCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // One slot, holding the tagged SeekBar.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSeekbarCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root and bindings[0] the SeekBar.
        super(bindingComponent, roots[0], 0
            , (android.widget.SeekBar) bindings[0]
            );
        this.seekbarSectionProgress.setTag(null);
        setRootTag(roots);
        // Queues the first pass so hasPendingBindings turns false after it runs.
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
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Claims every variable id as set while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change is ever handled.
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
