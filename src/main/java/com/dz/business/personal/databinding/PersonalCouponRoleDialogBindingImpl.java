/*
 * Fills the role dialog binding from an array of root views rather than a single root. mapBindings
 * walks the roots into an array of five views. The constructor passes four of them to the parent
 * in field order and keeps the DzConstraintLayout from slot 0 itself. It then clears that view's
 * tag, tags the roots with this binding and marks it dirty. executeBindings only resets the dirty
 * mark.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalCouponRoleDialogBindingImpl extends PersonalCouponRoleDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.layout_content, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalCouponRoleDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Five slots: the root in slot 0 and the four ids in the table in slots 1 to 4.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private PersonalCouponRoleDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The first root becomes the binding's root view; ivClose takes slot 2 and tvTitle slot 1,
        // as the table assigns iv_close and tv_title.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Every root in the array is tagged, not only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
