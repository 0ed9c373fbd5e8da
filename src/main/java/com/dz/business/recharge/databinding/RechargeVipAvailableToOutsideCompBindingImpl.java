/*
 * Builds the concrete binding for a layout with no variables and no observed fields, so its real
 * work ends at construction. mapBindings walks the root once and fills a 13-slot array: slot 0
 * holds the root layout, and slots 1 to 12 hold the views listed in sViewsWithIds. The private
 * constructor hands those slots to the abstract base in the base's parameter order. The dirty-flag
 * methods still follow the ViewDataBinding protocol: construction marks the binding dirty and
 * requests a rebind, and executeBindings only clears the flag because no expression writes to any
 * view.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeVipAvailableToOutsideCompBindingImpl extends RechargeVipAvailableToOutsideCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. Slot 0 is left for the
        // root, and every value must stay below the 13 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_money, 1);
        sViewsWithIds.put(R.id.moneyDescComp, 2);
        sViewsWithIds.put(R.id.vipRightsComp, 3);
        sViewsWithIds.put(R.id.ll_more, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.img_arrow, 6);
        sViewsWithIds.put(R.id.dzLine, 7);
        sViewsWithIds.put(R.id.cl_comp_coupon, 8);
        sViewsWithIds.put(R.id.comp_coupon, 9);
        sViewsWithIds.put(R.id.rv_pay_way, 10);
        sViewsWithIds.put(R.id.tv_pay_way_more, 11);
        sViewsWithIds.put(R.id.tvIapDesc, 12);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public RechargeVipAvailableToOutsideCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids mapped above. Adding an id to the map means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RechargeVipAvailableToOutsideCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds. For example, cl_comp_coupon is put at 8,
        // so bindings[8] becomes clCompCoupon, the first base argument. A wrong index would hand a
        // field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[8]
            , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[9]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[11]
            , (com.dz.business.recharge.ui.component.RechargeVipRightsComp) bindings[3]
            );
        // The root lives in slot 0 and has no field in the base class, so it is kept here.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, since nothing finer is tracked; it replaces the all-ones
                // starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Right after construction the flag is 0x1, so this returns true until executeBindings
            // sets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; any id yields true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding is built with 0 local fields, so no field change leads to a rebind.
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
