/*
 * Connects the phone-login panel's views to its binding. A static table maps eleven view ids to
 * array slots, and the constructor lets mapBindings fill a 12-slot array from the inflated tree.
 * It then passes each cast slot to the superclass and keeps slot 0 as the root layout. One
 * dirty-flag long, locked on this, ties invalidateAll, hasPendingBindings and executeBindings
 * together.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalCompOperaLoginPhoneBindingImpl extends PersonalCompOperaLoginPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must be unique and within 1–11, because slot 0 holds the root. For example,
        // R.id.etPhone maps to slot 3, which the private constructor casts to PhoneEditText.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.etPhone, 3);
        sViewsWithIds.put(R.id.vPhone, 4);
        sViewsWithIds.put(R.id.etCode, 5);
        sViewsWithIds.put(R.id.tvCode, 6);
        sViewsWithIds.put(R.id.vCode, 7);
        sViewsWithIds.put(R.id.tvLogin, 8);
        sViewsWithIds.put(R.id.compLoginPanel, 9);
        sViewsWithIds.put(R.id.compPolicy, 10);
        sViewsWithIds.put(R.id.innerStatusCom, 11);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout rootLayout;

    public PersonalCompOperaLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PersonalCompOperaLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Each cast must match
        // the view found at that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.dz.business.personal.ui.component.OperaLoginPanelComp) bindings[9]
            , (com.dz.business.personal.ui.component.OperaLoginPhonePolicyComp) bindings[10]
            , (android.widget.EditText) bindings[5]
            , (com.dz.business.personal.view.PhoneEditText) bindings[3]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[4]
            );
        this.rootLayout = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings is scheduled once after construction.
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
        // Only clears the dirty flag, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
