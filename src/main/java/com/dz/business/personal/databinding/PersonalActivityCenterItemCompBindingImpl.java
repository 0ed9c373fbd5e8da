/*
 * Implements the activity center item binding for a layout with no bound variables, so a binding
 * pass changes no views. The static table gives each child with an id a slot. The public
 * constructor has mapBindings fill a six-slot array from the view tree, and the private
 * constructor hands slots 1 to 5 to the base fields and keeps slot 0 as the root. invalidateAll
 * sets mDirtyFlags and schedules a rebind, and executeBindings clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.business.personal.ui.widget.DzRoundImageView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalActivityCenterItemCompBindingImpl extends PersonalActivityCenterItemCompBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array from mapBindings. For example, R.id.tv_expired
     * goes to slot 3, which the private constructor passes on as tvExpired.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. Every read and write holds this object's monitor.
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
        sparseIntArray.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.tv_have_in_hand, 2);
        sViewsWithIds.put(R.id.tv_expired, 3);
        sViewsWithIds.put(R.id.tv_activity_title, 4);
        sViewsWithIds.put(R.id.tv_activity_time, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Only clears the flags, because there are no expressions to apply to the views.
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

    public PersonalActivityCenterItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Six slots: slot 0 for the root plus one for each of the five ids in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PersonalActivityCenterItemCompBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (DzRoundImageView) objArr[1], (DzTextView) objArr[5], (DzTextView) objArr[4], (DzTextView) objArr[3], (DzTextView) objArr[2]);
        // Starts fully dirty. The invalidateAll call below then sets the value to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.mboundView0 = dzConstraintLayout;
        // Clears the root view's tag once the slots have been mapped.
        dzConstraintLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(view);
        invalidateAll();
    }
}
