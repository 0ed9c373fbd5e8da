/*
 * Concrete binding for main_update_app_dialog, whose root is a DzConstraintLayout. The constructor
 * collects the eight views with ids in one tree walk and passes them to the parent's constructor.
 * With no layout variables, a single dirty flag is the only state. invalidateAll sets the flag and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * binding's own lock.
 */
package com.dz.business.main.databinding;

import android.view.View;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class MainUpdateAppDialogBindingImpl extends MainUpdateAppDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives each view id its slot in the bindings array, from 1 to 8. Slot 0 is reserved for the
     * root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.layout_content, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.view_mask, 6);
        sViewsWithIds.put(R.id.tv_determine, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }
    /**
     * -1 sets every bit until invalidateAll in the constructor sets it to 1. A value of 0 means
     * nothing is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final DzConstraintLayout mboundView0;

    public MainUpdateAppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: one for the root and one for each of the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainUpdateAppDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, ivClose
        // comes from slot 2 and ivHead from slot 1. Each index and cast must match the puts above,
        // or a field receives the wrong view or the cast fails.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzNestedScrollView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Removes the root's tag before setRootTag attaches this binding to the root, which a
        // later bind of the same view looks up.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only flag bit, since no variables need their own bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and the call returns true for every variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a field change never marks anything dirty.
        return false;
    }
    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
