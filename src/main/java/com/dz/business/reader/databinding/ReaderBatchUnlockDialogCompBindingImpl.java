/*
 * Connects an already inflated batch unlock dialog tree, which may have several top-level views,
 * to the typed fields of its parent binding. mapBindings fills an eleven-slot array: slot 0 holds
 * the outer linear layout, kept here as a private field, and slots 1 to 10 hold the views whose
 * ids appear in the static table. The private constructor casts each slot to its field type, tags
 * every root and schedules a rebind. For this variable-free layout, the rebind only resets the
 * dirty flag.
 */
package com.dz.business.reader.databinding;

import com.dz.business.reader.R;

public class ReaderBatchUnlockDialogCompBindingImpl extends ReaderBatchUnlockDialogCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These entries set the slot numbers, for example cl_top is 1 and btn_action is 10. The
        // private constructor reads slots by exactly these numbers.
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_start_chapter, 4);
        sViewsWithIds.put(R.id.tv_start_chapter_remark, 5);
        sViewsWithIds.put(R.id.ns_recharge, 6);
        sViewsWithIds.put(R.id.comp_recharge, 7);
        sViewsWithIds.put(R.id.cl_bottom, 8);
        sViewsWithIds.put(R.id.comp_agreement_root, 9);
        sViewsWithIds.put(R.id.btn_action, 10);
    }
    // views
    @androidx.annotation.NonNull
    private final com.dz.foundation.ui.widget.DzLinearLayout mboundView0;

    public ReaderBatchUnlockDialogCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View[] roots) {
        // Eleven slots: the root layout plus the ten ids listed above.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[10]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[8]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[9]
            , (com.dz.business.reader.ui.component.order.BatchUnlockRechargeComp) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Slot 0 is the layout's outer container. It is not in the id table, so mapBindings
        // matches it through its binding tag.
        this.mboundView0 = (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        // Returns true for any variable id and value and stores neither.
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
