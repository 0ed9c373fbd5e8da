/*
 * Supplies the concrete binding for reader_batch_unlock_recharge_comp. The public constructor runs
 * mapBindings over the root views to fill a two-slot array, the private constructor hands those
 * views to the abstract parent, and then invalidateAll schedules a rebind. The layout has no
 * variables or observed fields, so the dirty-flag cycle only marks work as pending and clears it
 * again.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.ui.component.order.RechargePayWayComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public class ReaderBatchUnlockRechargeCompBindingImpl extends ReaderBatchUnlockRechargeCompBinding  {

    /**
     * Both tables are null: there are no included layouts and no views mapped by id, so
     * mapBindings finds both views through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Takes an array of root views, and roots[0] becomes the parent's root view.
     */
    public ReaderBatchUnlockRechargeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockRechargeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 1 holds the pay-way component and slot 0 the recycler view, matching the order of
        // the parent constructor's parameters.
        super(bindingComponent, roots[0], 0
            , (RechargePayWayComp) bindings[1]
            , (DzRecyclerView) bindings[0]
            );
        // Clears the tags that mapBindings used to find these views.
        this.compPayWay.setTag(null);
        this.rvMoney.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Sets one dirty bit so hasPendingBindings reports true until executeBindings runs.
     */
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

    /**
     * Stores nothing and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no binding expressions, so this only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * Starts with all bits set, so bindings count as pending even before the constructor's
     * invalidateAll sets the single bit.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
