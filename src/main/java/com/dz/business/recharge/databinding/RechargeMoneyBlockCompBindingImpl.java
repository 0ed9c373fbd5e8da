/*
 * Binds the recharge money block layout to its view handles. A walk of the view tree fills a
 * five-slot array using the id-to-slot table, and the constructor passes those views up to the
 * parent. A 64-bit dirty mask records whether a rebind is pending. The layout has no variables or
 * expressions, so a rebind only clears that mask.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class RechargeMoneyBlockCompBindingImpl extends RechargeMoneyBlockCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root view and these four ids take slots 1 to 4. The array size of 5 passed
        // to mapBindings must stay one above the largest slot number.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_corner, 1);
        sViewsWithIds.put(R.id.tv_money, 2);
        sViewsWithIds.put(R.id.tv_money_desc, 3);
        sViewsWithIds.put(R.id.tv_bottom_desc, 4);
    }

    public RechargeMoneyBlockCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RechargeMoneyBlockCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order. Slot 0 goes first,
        // then slot 4 (the tv_bottom_desc view), then slots 1 to 3.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[3]
            );
        // Clears the tag that marked the root for mapping. setRootTag then stores this binding on
        // the root so it can be looked up from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        // The field initializer leaves the mask all ones. This call narrows it to bit 0 and
        // schedules a rebind, so hasPendingBindings returns true until executeBindings runs.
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
            // No variable is stored. Every call reports true, whatever the id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from data, so clearing the mask is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
