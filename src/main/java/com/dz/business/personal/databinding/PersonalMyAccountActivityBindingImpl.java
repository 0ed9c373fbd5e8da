/*
 * Builds the account-screen binding by mapping fifteen view ids to array slots 1 to 15.
 * mapBindings fills a 16-entry array with the root in slot 0, and the private constructor passes
 * the typed views to the base class. No variables or observable fields are bound. The constructor
 * sets mDirtyFlags to -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * returns it to 0. All accesses to the flag are synchronized on the instance.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class PersonalMyAccountActivityBindingImpl extends PersonalMyAccountActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final DzLinearLayout mboundView0;

    static {
        // Each id gets the slot its view will occupy in the bindings array. The settings container
        // is slot 11 and its four rows are 12 to 15, matching the casts in the private
        // constructor.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.tv_kandian_recharged_balance, 2);
        sViewsWithIds.put(R.id.tv_kandian_recharged_balance_title, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_award_kd_tip, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.group_award_tip, 7);
        sViewsWithIds.put(R.id.tv_kandian_reward_balance, 8);
        sViewsWithIds.put(R.id.tv_kandian_reward_balance_title, 9);
        sViewsWithIds.put(R.id.btn_recharge, 10);
        sViewsWithIds.put(R.id.layout_settings, 11);
        sViewsWithIds.put(R.id.item_recharge_records, 12);
        sViewsWithIds.put(R.id.item_kd_grant_records, 13);
        sViewsWithIds.put(R.id.item_kd_consume_records, 14);
        sViewsWithIds.put(R.id.item_coupon, 15);
    }

    public PersonalMyAccountActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 16 is the fifteen listed ids plus the root, which mapBindings always puts at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No view is written by any expression, so the pass only clears the dirty flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until the first executeBindings, since the flag is
            // never 0 before then.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // After marking everything dirty, requestRebind asks the base class to schedule
        // executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 nothing is observed, so no field change leads to a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so the value is dropped and true is returned for any id.
        return true;
    }

    private PersonalMyAccountActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Each cast pairs a slot with a constructor parameter. bindings[10] is btnRecharge,
        // bindings[7] is the Group and bindings[15] is itemCoupon. A slot whose view has a
        // different type would throw ClassCastException here.
        super(dataBindingComponent, view, 0, (DzTextView) bindings[10], (DzView) bindings[4], (Group) bindings[7], (DzPersonalSettingItem) bindings[15], (DzPersonalSettingItem) bindings[14], (DzPersonalSettingItem) bindings[13], (DzPersonalSettingItem) bindings[12], (DzImageView) bindings[6], (DzLinearLayout) bindings[11], (DzTitleBar) bindings[1], (DzTextView) bindings[5], (DzTextView) bindings[2], (DzTextView) bindings[3], (DzTextView) bindings[8], (DzTextView) bindings[9]);
        // -1 marks every bit dirty until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        // The root here is a DzLinearLayout, unlike the DzConstraintLayout roots of the other
        // activity bindings.
        DzLinearLayout dzLinearLayout = (DzLinearLayout) bindings[0];
        this.mboundView0 = dzLinearLayout;
        // Clears the tag that mapBindings used. setRootTag then stores this binding on the root
        // view.
        dzLinearLayout.setTag(null);
        setRootTag(view);
        // Schedules the first binding pass.
        invalidateAll();
    }
}
