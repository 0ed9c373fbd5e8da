/*
 * Builds the binding for recharge_vip_money_desc_comp from an array of root views instead of a
 * single root. mapBindings fills three slots without an id map, and the constructor hands slots 2,
 * 0 and 1 to the base as tvExpand, tvMoneyDes and vCover. As the layout has no variables, the
 * dirty-flag methods only set and clear one bit.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class RechargeVipMoneyDescCompBindingImpl extends RechargeVipMoneyDescCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id map is used, so mapBindings fills the slots from the roots alone.
        sViewsWithIds = null;
    }

    public RechargeVipMoneyDescCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 3 is one slot per view field, and the whole roots array is walked.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private RechargeVipMoneyDescCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] reaches the base as its root view; the full array is tagged further down.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            );
        this.tvExpand.setTag(null);
        this.tvMoneyDes.setTag(null);
        this.vCover.setTag(null);
        // Records this binding on every view in roots, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 replaces the all-ones starting value and is the only flag used.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so this is true from construction until
            // executeBindings sets 0.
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
