/*
 * Wires the single-order dialog layout's views to the fields of
 * ReaderSingleOrderDialogCompBinding, without any data expressions. A static table gives each of
 * sixteen view ids a slot from 1 to 16. The constructor has mapBindings fill a 17-slot array, with
 * slot 0 holding the root layout, and passes the slots to the superclass in its parameter order.
 * The dirty-flag methods only track whether a rebind is pending, because executeBindings has no
 * views to update.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderSingleOrderDialogCompBindingImpl extends ReaderSingleOrderDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so mapBindings receives null for that table.
        sIncludes = null;
        // These slot numbers must match the bindings[] indexes read in the private constructor;
        // for example btn_action goes to slot 16, which the superclass receives as its first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_close, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_price_title, 5);
        sViewsWithIds.put(R.id.tv_price_value, 6);
        sViewsWithIds.put(R.id.tv_price_unit, 7);
        sViewsWithIds.put(R.id.tv_amount_title, 8);
        sViewsWithIds.put(R.id.tv_amount_value, 9);
        sViewsWithIds.put(R.id.tv_amount_unit, 10);
        sViewsWithIds.put(R.id.comp_auto_pay_check, 11);
        sViewsWithIds.put(R.id.ns_recharge, 12);
        sViewsWithIds.put(R.id.comp_recharge, 13);
        sViewsWithIds.put(R.id.cl_bottom, 14);
        sViewsWithIds.put(R.id.comp_agreement_root, 15);
        sViewsWithIds.put(R.id.btn_action, 16);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout boundView0;

    public ReaderSingleOrderDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 17 is the sixteen id slots plus slot 0 for the root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ReaderSingleOrderDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[16]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[14]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.base.recharge.component.RechargeAgreementComp) bindings[15]
            , (com.dz.business.reader.ui.component.order.AutoPayCheckComp) bindings[11]
            , (com.dz.business.reader.ui.component.order.RechargeComp) bindings[13]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[10]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Slot 0 is the root DzConstraintLayout; its layout tag is cleared once mapping is done.
        this.boundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root views so that a later bind of the same views can find
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Setting only bit 0x1 replaces the all-ones initial value, which the field initializer
     * assigns after the super constructor returns; requestRebind then schedules executeBindings.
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
     * Ignores both arguments and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because nothing observable is registered; the local field count passed to
     * super is 0.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flags under the lock is the whole rebind, so hasPendingBindings returns false
     * until invalidateAll runs again.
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
