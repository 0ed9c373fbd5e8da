/*
 * Concrete binding for recharge_activity: it walks the inflated tree once, stores the located
 * views in the inherited final fields and registers itself on the root view. The layout declares
 * no variables or observable fields, so the rebind cycle reduces to one dirty flag that
 * invalidateAll sets before requesting a rebind, executeBindings clears, and hasPendingBindings
 * tests.
 */
package com.dz.business.recharge.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;

public class RechargeActivityBindingImpl extends com.dz.business.recharge.databinding.RechargeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings builds; slot 0 holds the root
        // (mboundView0), so ids take 1 to 13, e.g. tv_title lands in slot 1 and is later cast to
        // DzTitleBar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.tv_recharge_money_title, 3);
        sViewsWithIds.put(R.id.tv_recharge_money_subtitle, 4);
        sViewsWithIds.put(R.id.rv_money, 5);
        sViewsWithIds.put(R.id.comp_coupon, 6);
        sViewsWithIds.put(R.id.tv_pay_way_title, 7);
        sViewsWithIds.put(R.id.rv_pay_way, 8);
        sViewsWithIds.put(R.id.tv_pay_way_more, 9);
        sViewsWithIds.put(R.id.comp_tips_root, 10);
        sViewsWithIds.put(R.id.ll_bottom_root, 11);
        sViewsWithIds.put(R.id.comp_vip_agreement_root, 12);
        sViewsWithIds.put(R.id.tv_do_pay, 13);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    public RechargeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots cover the root plus the 13 ids above, reaching the highest index, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private RechargeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order: clRoot comes from
        // slot 2, compCoupon from slot 6, tvTitle from slot 1.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.recharge.ui.component.RechargeCouponComp) bindings[6]
            , (com.dz.business.recharge.ui.component.RechargeTipComp) bindings[10]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[12]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[5]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[13]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Clears the root's tag after mapBindings has used it to place the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind of the same view can find it.
        setRootTag(root);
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

    /**
     * The layout has no variables; any id is reported as set and the value is not stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions to evaluate, so a pass only resets the flag that hasPendingBindings checks.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
