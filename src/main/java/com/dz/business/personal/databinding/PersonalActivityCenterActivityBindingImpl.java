/*
 * Concrete binding for the activity-center layout. mapBindings walks the inflated tree into a
 * four-slot array, with slot 0 holding the DzLinearLayout root and slots 1 to 3 holding the title
 * bar, refresh layout and recycler. The constructor hands those to the parent's fields and tags
 * the root. invalidateAll then sets the dirty flag and requests a rebind, which executeBindings
 * answers by clearing the flag because no variables are bound.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzLinearLayout;

public class PersonalActivityCenterActivityBindingImpl extends PersonalActivityCenterActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The 4 passed to mapBindings is the array size: the three ids here plus the root at slot 0.
     * Adding an id means raising it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final DzLinearLayout rootView;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv, 3);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PersonalActivityCenterActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private PersonalActivityCenterActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (DzSmartRefreshLayout) objArr[2], (DzRecyclerView) objArr[3], (DzTitleBar) objArr[1]);
        // Starts with all bits set, so the binding counts as pending until invalidateAll narrows
        // the flag to 1 and a later executeBindings clears it to 0.
        this.mDirtyFlags = -1;
        DzLinearLayout dzLinearLayout = (DzLinearLayout) objArr[0];
        this.rootView = dzLinearLayout;
        dzLinearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
