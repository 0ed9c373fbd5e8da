/*
 * Concrete binding for the about-us layout. Its constructor asks ViewDataBinding.mapBindings to
 * walk the inflated tree into an array, then hands the array slots to the parent constructor as
 * the two typed view fields. With no layout variables and no observed fields, the dirty-flag
 * methods only track whether the initial rebind is still pending, and executeBindings has nothing
 * to write into the views.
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

public class PersonalAboutusActivityBindingImpl extends PersonalAboutusActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is taken by the
     * root, so the ids start at 1, and the size 3 in the constructor is the two ids plus the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final DzLinearLayout rootView;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PersonalAboutusActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private PersonalAboutusActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (DzRecyclerView) objArr[2], (DzTitleBar) objArr[1]);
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
