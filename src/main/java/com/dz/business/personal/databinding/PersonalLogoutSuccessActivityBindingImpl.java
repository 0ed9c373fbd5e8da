/*
 * Builds the logout-success binding by mapping four view ids to fixed slots, collecting the views
 * into an array and passing them to the base class fields. The root sits in slot 0. The layout
 * binds no variables and watches no observable fields, so a single dirty flag is the only state.
 * The flag starts at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings
 * resets it to 0. Every read and write of the flag holds the instance lock.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class PersonalLogoutSuccessActivityBindingImpl extends PersonalLogoutSuccessActivityBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final DzConstraintLayout mboundView0;

    static {
        // Slot numbers here must match the indices cast in the private constructor. For example,
        // btn_got_it goes to slot 4, and bindings[4] becomes btnGotIt.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.iv_security, 2);
        sViewsWithIds.put(R.id.tv_logout_success, 3);
        sViewsWithIds.put(R.id.btn_got_it, 4);
    }

    public PersonalLogoutSuccessActivityBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The array size 5 is the four listed views plus the root in slot 0. sIncludes is null
        // because the layout includes no other layouts.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No expressions write to any view, so a binding pass only marks the binding clean.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from construction until the first executeBindings, because the flag goes
            // from -1 to 1 and is only zeroed there.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 marks everything dirty. requestRebind then asks the base class
            // to schedule executeBindings.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observed field exists and no change can require a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are held, so the value is dropped and true is returned for every id.
        return true;
    }

    private PersonalLogoutSuccessActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (DzTextView) bindings[4], (DzImageView) bindings[2], (DzTitleBar) bindings[1], (DzTextView) bindings[3]);
        // -1 sets every dirty bit until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1L;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) bindings[0];
        this.mboundView0 = dzConstraintLayout;
        // Clears the tag that mapBindings read from the root. setRootTag then records this binding
        // on the root view.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        // Queues the first binding pass, which only clears the flag.
        invalidateAll();
    }
}
