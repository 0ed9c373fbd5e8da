/*
 * Builds the concrete binding for the switch progress menu layout. All three views are found by
 * binding tag, so no id lookup table is built. With no variables, the binding only tracks whether
 * a rebind is pending. The constructor fills three slots, clears the tags and invalidates, so
 * executeBindings later runs once and resets the flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReaderShortMenuSwitchProgressCompBindingImpl extends ReaderShortMenuSwitchProgressCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view here is found by tag rather than by id.
        sViewsWithIds = null;
    }

    public ReaderShortMenuSwitchProgressCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 3 matches slots 0 to 2, one per view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderShortMenuSwitchProgressCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // tvPre is slot 0, sbSwitchChapter slot 1 and tvNext slot 2.
        super(bindingComponent, roots[0], 0
            , (android.widget.SeekBar) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            );
        // mapBindings has already read these tags. Setting them to null leaves each view's tag
        // free for other code.
        this.sbSwitchChapter.setTag(null);
        this.tvNext.setTag(null);
        this.tvPre.setTag(null);
        setRootTag(roots);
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
        // Returns true from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps no state and returns true for any variableId.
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
