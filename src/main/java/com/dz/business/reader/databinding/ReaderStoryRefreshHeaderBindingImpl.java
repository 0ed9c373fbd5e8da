/*
 * Concrete binding for the story refresh header. The public constructor walks the view tree once
 * through mapBindings. The private one then hands the found views to the base class, records the
 * binding on the root and marks it dirty. No variables or observed fields exist, so a rebind only
 * clears the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderStoryRefreshHeaderBindingImpl extends ReaderStoryRefreshHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the array that mapBindings fills is the root, so llTopBg goes to slot 1 and
        // tvMsg to slot 2, which is why the array size passed below is 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTopBg, 1);
        sViewsWithIds.put(R.id.tvMsg, 2);
    }

    public ReaderStoryRefreshHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ReaderStoryRefreshHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root's layout tag is cleared before setRootTag records this binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only dirty bit; requestRebind schedules executeBindings instead of
                // running it now.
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
            // Clearing the flags, which start as all ones, is the whole pass, so
            // hasPendingBindings reports true until the first pass runs.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
