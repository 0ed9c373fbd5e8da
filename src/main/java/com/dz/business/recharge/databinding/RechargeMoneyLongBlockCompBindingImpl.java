/*
 * Maps the long recharge money block layout onto the handles declared by its parent. A tree walk
 * fills a five-slot array using the id table, the constructor reorders the slots into the parent's
 * fields, and a dirty mask tracks pending rebinds. The layout carries no variables, so
 * executeBindings only resets the mask.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class RechargeMoneyLongBlockCompBindingImpl extends RechargeMoneyLongBlockCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids occupy slots 1 to 4 and the root occupies slot 0. That is why mapBindings is
        // asked for 5 slots.
        sViewsWithIds.put(R.id.tv_corner, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_money_desc, 3);
        sViewsWithIds.put(R.id.tv_bottom_desc, 4);
    }

    public RechargeMoneyLongBlockCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeMoneyLongBlockCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (tv_bottom_desc) becomes tvBottomDesc. Slots 1, 2 and 3 become tvCorner, tvMoney
        // and tvMoneyDesc, matching the parent's parameter order.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[3]
            );
        // The mapping tag is cleared from clRoot after the walk has used it. The binding is then
        // attached to the root view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0 of the mask and schedules a rebind. hasPendingBindings stays true until that
        // rebind clears the mask.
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
        boolean variableSet = true;
            // Accepts any variable id without storing anything, and always returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the entire rebind, because no view property depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
