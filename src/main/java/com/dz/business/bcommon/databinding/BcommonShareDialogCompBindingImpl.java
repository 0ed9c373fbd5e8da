/*
 * Binds the bcommon_share_dialog_comp layout, with clContent as the root and three id-mapped
 * children. Views are found once in the constructor and passed up. Since nothing is bound to data,
 * the later methods only track whether a rebind is pending.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class BcommonShareDialogCompBindingImpl extends BcommonShareDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers are tv_title 1, rv 2 and tv_cancel 3; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    public BcommonShareDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }
    private BcommonShareDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The order follows the superclass: clContent gets slot 0, rv slot 2, tvCancel slot 3 and
        // tvTitle slot 1.
        super(bindingComponent, roots[0], 0
            , (DzConstraintLayout) bindings[0]
            , (DzRecyclerView) bindings[2]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[1]
            );
        // clContent is the root, so its mapBindings marker tag is cleared here.
        this.clContent.setTag(null);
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
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since invalidateAll in
            // the constructor sets the flag.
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
            // Clearing the flag is all a rebind does here; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
