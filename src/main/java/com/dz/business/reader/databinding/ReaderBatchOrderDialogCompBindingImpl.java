/*
 * Concrete binding for reader_batch_order_dialog_comp, built from an array of root views.
 * mapBindings fills 16 slots. Slots 2 to 15 are found by id, while slot 0 (the frame layout) and
 * slot 1 (the loading component) are found by their layout tags. The constructor passes each slot
 * to the parent in field order and clears the tags. The dirty flag then marks a pending rebind
 * until executeBindings clears it.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderBatchOrderDialogCompBindingImpl extends ReaderBatchOrderDialogCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-matched slots start at 2 because slots 0 and 1 are reserved for tag-matched views.
        sViewsWithIds.put(R.id.cl_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_close, 4);
        sViewsWithIds.put(R.id.tv_start_chapter, 5);
        sViewsWithIds.put(R.id.tv_start_chapter_remark, 6);
        sViewsWithIds.put(R.id.tv_not_enough_alert, 7);
        sViewsWithIds.put(R.id.tv_amount_title, 8);
        sViewsWithIds.put(R.id.tv_amount_value, 9);
        sViewsWithIds.put(R.id.ns_recharge, 10);
        sViewsWithIds.put(R.id.comp_recharge, 11);
        sViewsWithIds.put(R.id.cl_bottom, 12);
        sViewsWithIds.put(R.id.comp_agreement_root, 13);
        sViewsWithIds.put(R.id.btn_action, 14);
        sViewsWithIds.put(R.id.tv_no_batch_order, 15);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzFrameLayout mboundView0;

    public ReaderBatchOrderDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 16 slots cover indexes 0 to 15, where 15 is the highest id slot (tv_no_batch_order).
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, btn_action sits in slot 14 and is cast to DzButton and passed first as
        // btnAction. Slot 1 becomes loading.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[14]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[12]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[13]
            , (com.dz.business.reader.ui.component.order.BatchOrderRechargeComp) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[1]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[15]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        // loading and the root frame were matched by tag, so both tags are cleared once mapping is
        // done.
        this.loading.setTag(null);
        this.mboundView0 = (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every root in the array with this binding so later lookups on them return it.
        setRootTag(roots);
        // Leaves a pending rebind so hasPendingBindings returns true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No value is kept, and every variable id is reported as set.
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
            // Resetting to 0 is the only work done, so no view is changed here.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set before the constructor body runs, and invalidateAll then sets it
     * to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
