/*
 * Binds the pay way block layout to its view handles. A walk of the tree fills five slots using
 * the id table, and the constructor reorders the slots into the parent's parameters. A dirty mask
 * records pending rebinds. executeBindings only clears that mask, since the layout has no
 * variables.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class RechargePayWayBlockCompBindingImpl extends RechargePayWayBlockCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 hold the icon, name, stuck info and select tag, and slot 0 holds the root.
        // The size 5 passed to mapBindings follows from that.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_icon, 1);
        sViewsWithIds.put(R.id.tv_pay_way_name, 2);
        sViewsWithIds.put(R.id.tvStuckInfo, 3);
        sViewsWithIds.put(R.id.img_pay_select_tag, 4);
    }

    public RechargePayWayBlockCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargePayWayBlockCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 (img_icon) goes first and slot 4 (img_pay_select_tag) second. The root in slot 0
        // goes third, as rlRoot.
        super(bindingComponent, root, 0
            , (DzImageView) bindings[1]
            , (DzView) bindings[4]
            , (DzConstraintLayout) bindings[0]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[3]
            );
        // Removes the mapping tag from the root and then stores this binding on it.
        this.rlRoot.setTag(null);
        setRootTag(root);
        // Bit 0 stays set, so a rebind is reported as pending until executeBindings clears it.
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
            // No variable is kept, and true is returned for every id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound from data, clearing the mask is the complete rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
