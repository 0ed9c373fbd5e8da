/*
 * Builds the login-panel item binding. It maps ivImg to slot 1 and tvTitle to slot 2, fills a
 * three-entry array whose slot 0 is the LinearLayout root, and hands the typed views to the base
 * class. The layout binds no variables or observed fields, so a synchronized dirty flag is the
 * only state. The flag starts at -1, invalidateAll sets it to 1 and requests a rebind, and
 * executeBindings clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalOperaLoginPanelItemBindingImpl extends PersonalOperaLoginPanelItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot numbers must match the casts in the private constructor: 1 to ImageView and 2 to
        // TextView.
        sparseIntArray.put(R.id.ivImg, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
    }

    public PersonalOperaLoginPanelItemBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 3 counts the two ids plus the root at index 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // The layout has no expressions, so only the flag is reset.
            this.mDirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until the first executeBindings clears the flag.
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // requestRebind makes the base class schedule executeBindings.
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With localFieldCount 0 there are no observed fields to react to.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, and true comes back for any id.
        return true;
    }

    private PersonalOperaLoginPanelItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mDirtyFlags = -1L;
        // The root is a platform LinearLayout, so slot 0 is cast to that type.
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag that mapBindings read. setRootTag then stores this binding on the
        // view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
