/*
 * Binds a layout with more than one top-level view, so the constructors take an array of roots
 * instead of a single root. Neither view is registered by id; both are found through their binding
 * tags, with the recharge list in slot 0 and the pay way component in slot 1. The first root
 * becomes the parent's root. No variables exist, so rebinding only clears the dirty flag.
 */
package com.dz.business.reader.databinding;

public class ReaderBatchOrderRechargeCompBindingImpl extends ReaderBatchOrderRechargeCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null because every bound view here is located by its tag rather than by id.
        sViewsWithIds = null;
    }

    public ReaderBatchOrderRechargeCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderRechargeCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.business.reader.ui.component.order.RechargePayWayComp) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[0]
            );
        this.compPayWay.setTag(null);
        this.rvMoney.setTag(null);
        // Passing the whole array tags every root view with this binding, not only roots[0].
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
