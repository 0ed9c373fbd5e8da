/*
 * Binds the order-query-failed dialog layout, whose views are mapped from an array of top-level
 * roots rather than a single root. A walk over those roots fills six slots: the top-level
 * DzConstraintLayout in slot 0 and the five handled views in slots 1 to 5. The constructor passes
 * the five views to the parent and keeps slot 0 privately. With no variables, a rebind only clears
 * the dirty mask.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class RechargeOrderQueryFailedDialogBindingImpl extends RechargeOrderQueryFailedDialogBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids take slots 1 to 5 and slot 0 is reserved for the top-level layout, giving
        // an array of 6.
        sViewsWithIds.put(R.id.img_close, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.btn_sure, 4);
        sViewsWithIds.put(R.id.btn_cancel, 5);
    }
    /**
     * The top-level layout has no public handle in the parent, so it is held here.
     */
    private final DzConstraintLayout mboundView0;

    public RechargeOrderQueryFailedDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private RechargeOrderQueryFailedDialogBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root view. Slot 5 (btn_cancel) is passed first and slot 4
        // (btn_sure) second, to follow the parent's parameter order.
        super(bindingComponent, roots[0], 0
            , (DzButton) bindings[5]
            , (DzButton) bindings[4]
            , (DzImageView) bindings[1]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[2]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags every view in roots with this binding, not just the first.
        setRootTag(roots);
        // Bit 0 marks a rebind as pending until executeBindings runs.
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
            // Any variable id is reported as set, though nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist, so this reset finishes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
