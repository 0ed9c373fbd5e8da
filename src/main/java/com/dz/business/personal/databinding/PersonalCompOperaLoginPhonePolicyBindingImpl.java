/*
 * Fills the policy row binding from an array of root views. mapBindings walks the roots into a
 * 3-slot array, and the constructor hands the cast views to the superclass. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, marks pending work, though nothing is ever written
 * to the views.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalCompOperaLoginPhonePolicyBindingImpl extends PersonalCompOperaLoginPhonePolicyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only cb_protocol needs an id entry, and it lands in slot 2. flCheckBox and tvProtocol
        // fill slots 0 and 1 through their binding tags.
        sViewsWithIds.put(R.id.cb_protocol, 2);
    }

    public PersonalCompOperaLoginPhonePolicyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PersonalCompOperaLoginPhonePolicyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so the array must hold at least one view.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears the binding tags once mapping is done, leaving each view's tag free for other
        // use.
        this.flCheckBox.setTag(null);
        this.tvProtocol.setTag(null);
        setRootTag(roots);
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
        boolean variableSet = true;
            return variableSet;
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
