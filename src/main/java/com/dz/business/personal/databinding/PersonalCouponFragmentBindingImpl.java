/*
 * Binds a layout whose root is a refresh layout holding one recycler view, and gives both views to
 * the parent class as typed fields. The constructor maps the view tree into an array, passes the
 * two views up, clears the root's tag, ties the root to this binding and marks it dirty. Nothing
 * here holds data variables, so a rebind only resets the dirty flag.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalCouponFragmentBindingImpl extends PersonalCouponFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts rv_list in slot 1 of the bindings array; slot 0 holds the root.
        sViewsWithIds.put(R.id.rv_list, 1);
    }

    public PersonalCouponFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PersonalCouponFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes dzRefreshLayout and slot 1 the recycler view; either cast throws if the
        // view in that slot has a different type.
        super(bindingComponent, root, 0
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            );
        this.dzRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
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
