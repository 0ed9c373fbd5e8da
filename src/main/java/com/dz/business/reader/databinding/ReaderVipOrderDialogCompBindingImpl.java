/*
 * Builds the VIP order dialog binding from an array of root views rather than a single root.
 * mapBindings searches all of the roots and fills a 9-entry array. Slot 0 holds the root
 * ConstraintLayout, exposed as clRoot, and slots 1 to 8 hold the views listed in the static table.
 * The first root becomes the parent's root, every root is tagged with this binding, and the
 * dirty-flag methods only track whether the first pass is still pending.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderVipOrderDialogCompBindingImpl extends ReaderVipOrderDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.ns_recharge, 3);
        sViewsWithIds.put(R.id.comp_recharge, 4);
        sViewsWithIds.put(R.id.cl_bottom, 5);
        sViewsWithIds.put(R.id.dzBottomLine, 6);
        sViewsWithIds.put(R.id.comp_agreement_root, 7);
        sViewsWithIds.put(R.id.btn_action, 8);
    }

    /**
     * roots must hold at least one view, since roots[0] is used as the binding root. The size 9 is
     * the root slot plus 8 mapped ids.
     */
    public ReaderVipOrderDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ReaderVipOrderDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[8]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[7]
            , (com.dz.business.reader.ui.component.order.OrderVipRechargeComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The root has its own public field, so its tag is cleared through clRoot rather than
        // through a private mboundView0.
        this.clRoot.setTag(null);
        // Links every root in the array to this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because no variables or fields add further flags.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag, because there are no expressions to apply to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
