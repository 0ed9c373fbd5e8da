/*
 * Concrete binding for the records item layout: it resolves seven slots from the inflated tree,
 * passes six of them to the parent's fields and keeps the root for itself. Slot 0 is the
 * DzConstraintLayout root, and sViewsWithIds places tv_month, bkg, tv_title, tv_recharge_date,
 * tv_assets and tv_desc in slots 1 to 6. mDirtyFlags records pending work under the object's
 * monitor; invalidateAll marks it and asks for a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalRecordsItemCompBindingImpl extends PersonalRecordsItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_month, 1);
        sViewsWithIds.put(R.id.bkg, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_recharge_date, 4);
        sViewsWithIds.put(R.id.tv_assets, 5);
        sViewsWithIds.put(R.id.tv_desc, 6);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalRecordsItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PersonalRecordsItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to the parent's parameter order; for example tvAssets gets slot 5
        // and tvMonth gets slot 1.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there next.
        this.mboundView0.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Returns true for any id without storing the value.
            return true;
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
