/*
 * Builds the online-service binding. It maps titleBar to slot 1 and content_root to slot 2,
 * collects the views into a three-entry array with the root at slot 0, and passes the typed views
 * to the base class. No variables or observed fields exist, so the dirty flag is the only state.
 * The flag is set to -1 in the constructor, to 1 by invalidateAll (which also requests a rebind)
 * and to 0 by executeBindings. All of these steps lock the instance.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;

public class PersonalOnlineServiceActivityBindingImpl extends PersonalOnlineServiceActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final DzConstraintLayout mboundView0;

    static {
        // Slots must match the casts in the private constructor: slot 1 is read as DzTitleBar and
        // slot 2 as DzFrameLayout.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.titleBar, 1);
        sViewsWithIds.put(R.id.content_root, 2);
    }

    public PersonalOnlineServiceActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 is the two listed ids plus the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written to the views, so the pass just clears the flag.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind schedules the pass that resets the flag to 0.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since localFieldCount is 0.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored, and every id returns true.
        return true;
    }

    private PersonalOnlineServiceActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // bindings[2] is passed first because the base constructor takes contentRoot before
        // titleBar.
        super(dataBindingComponent, view, 0, (DzFrameLayout) bindings[2], (DzTitleBar) bindings[1]);
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) bindings[0];
        this.mboundView0 = dzConstraintLayout;
        // Removes the tag mapBindings read from the root. setRootTag then records this binding on
        // the view.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
