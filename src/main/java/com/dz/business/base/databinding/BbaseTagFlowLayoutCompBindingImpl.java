/*
 * Concrete binding for bbase_tag_flow_layout_comp. mapBindings puts its single view, the root
 * FlowLayout, in slot 0, and the constructor passes it to the parent. Under the instance lock,
 * invalidateAll marks the binding pending and requests a rebind, and executeBindings clears that
 * mark without binding data.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class BbaseTagFlowLayoutCompBindingImpl extends BbaseTagFlowLayoutCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The only bound view is the root, which is reached through its tag, so no id table is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public BbaseTagFlowLayoutCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 1 is the array size; slot 0 holds the FlowLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BbaseTagFlowLayoutCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nex3z.flowlayout.FlowLayout) bindings[0]
            );
        // Clears the mapping tag from the root FlowLayout.
        this.flowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts any variable id as set without storing it.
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
}
