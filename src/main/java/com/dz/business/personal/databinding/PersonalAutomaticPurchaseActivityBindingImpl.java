/*
 * Implements the automatic purchase screen binding for a layout with no bound variables, so a
 * binding pass leaves the views unchanged. The public constructor lets mapBindings fill three
 * slots from the view tree using sViewsWithIds. The private constructor gives slot 2 to rv and
 * slot 1 to tvTitle, and keeps slot 0 as the root linear layout. mDirtyFlags is set by
 * invalidateAll, which also schedules a rebind, and is cleared by executeBindings.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class PersonalAutomaticPurchaseActivityBindingImpl extends PersonalAutomaticPurchaseActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.tv_title to slot 1 and R.id.rv to slot 2. Slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * A nonzero value means a rebind is pending. Each access happens under this object's monitor.
     */
    private long mDirtyFlags;
    private final DzLinearLayout mboundView0;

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
        sViewsWithIds.put(R.id.rv, 2);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        // Clearing the flags is the whole pass, as there is nothing to write into the views.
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

    public PersonalAutomaticPurchaseActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root plus the two ids listed in sViewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PersonalAutomaticPurchaseActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The base constructor takes the recycler first, so slot 2 comes before slot 1 here.
        super(dataBindingComponent, view, 0, (DzRecyclerView) objArr[2], (DzTitleBar) objArr[1]);
        // Starts fully dirty. The invalidateAll call below then sets the value to 1 and schedules
        // the first rebind.
        this.mDirtyFlags = -1L;
        DzLinearLayout dzLinearLayout = (DzLinearLayout) objArr[0];
        this.mboundView0 = dzLinearLayout;
        // Removes the tag from the root view after mapping is done.
        dzLinearLayout.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view.
        setRootTag(view);
        invalidateAll();
    }
}
