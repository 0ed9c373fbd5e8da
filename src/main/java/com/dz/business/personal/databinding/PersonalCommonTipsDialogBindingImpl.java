/*
 * Implements the tips dialog binding for a layout with no bound variables, so a binding pass
 * writes nothing to the views. The constructors work on an array of root views: mapBindings fills
 * four slots across them, and views[0] is the root given to the base class. The private
 * constructor passes slots 1 to 3 to the base fields and keeps slot 0 as the constraint layout.
 * invalidateAll sets mDirtyFlags and schedules a rebind, and executeBindings clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalCommonTipsDialogBindingImpl extends PersonalCommonTipsDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots: tv_title 1, tv_dec 2, tv_determine 3.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. It is read and written only under this object's
     * monitor.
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
        sViewsWithIds.put(R.id.tv_dec, 2);
        sViewsWithIds.put(R.id.tv_determine, 3);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // The pass only resets the flags, as no expressions are bound.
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

    public PersonalCommonTipsDialogBindingImpl(DataBindingComponent dataBindingComponent, View[] views) {
        // Four slots: the root plus the three ids in sViewsWithIds.
        this(dataBindingComponent, views, mapBindings(dataBindingComponent, views, 4, sIncludes, sViewsWithIds));
    }

    private PersonalCommonTipsDialogBindingImpl(DataBindingComponent dataBindingComponent, View[] views, Object[] objArr) {
        // The base constructor takes tvDec, tvDetermine, tvTitle, so the slots go in as 2, 3, 1.
        super(dataBindingComponent, views[0], 0, (DzTextView) objArr[2], (DzTextView) objArr[3], (DzTextView) objArr[1]);
        // Starts fully dirty. The invalidateAll call below then sets the value to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.mboundView0 = dzConstraintLayout;
        // Removes the root layout's tag once mapping is complete.
        dzConstraintLayout.setTag(null);
        // Tags every root view in the array with this binding for later lookup.
        setRootTag(views);
        invalidateAll();
    }
}
