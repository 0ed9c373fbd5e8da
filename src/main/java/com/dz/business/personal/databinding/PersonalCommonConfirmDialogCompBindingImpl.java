/*
 * Implements the confirm dialog binding for a layout with no bound variables, so a binding pass
 * changes no views. Its constructors take an array of root views. mapBindings fills five slots
 * across those roots, and views[0] serves as the binding's root for the base class. The private
 * constructor gives slots 1 to 4 to the base fields and keeps slot 0 as the constraint layout.
 * mDirtyFlags is set by invalidateAll, which also schedules a rebind, and is cleared by
 * executeBindings.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalCommonConfirmDialogCompBindingImpl extends PersonalCommonConfirmDialogCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: tv_title 1, tv_content 2, btn_cancel 3, btn_ok 4.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. All access is under this object's monitor.
     */
    private long mDirtyFlags;
    private final DzConstraintLayout mboundView0;

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only resets the flags, since no expressions are bound to the views.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public PersonalCommonConfirmDialogCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views) {
        // Five slots: the root plus the four ids in sViewsWithIds, searched across every view in
        // the array.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 5, sIncludes, sViewsWithIds));
    }

    private PersonalCommonConfirmDialogCompBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        // The base constructor order is cancel, ok, content, title, so the slots are passed as 3,
        // 4, 2, 1.
        super(dataBindingComponent, views[0], 0, (DzTextView) objArr[3], (DzTextView) objArr[4], (DzTextView) objArr[2], (DzTextView) objArr[1]);
        // Starts fully dirty. The invalidateAll call below then sets the value to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.mboundView0 = dzConstraintLayout;
        // Clears the root layout's tag after mapping.
        dzConstraintLayout.setTag(null);
        // Tags each root view in the array with this binding so it can be found from any of them.
        setRootTag(views);
        invalidateAll();
    }
}
