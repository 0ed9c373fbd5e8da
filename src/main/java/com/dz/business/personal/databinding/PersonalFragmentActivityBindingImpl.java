/*
 * Implements the activity-entry binding by assigning every id a fixed slot in a bindings array and
 * passing the views in those slots to the parent constructor. The root view has no public field,
 * so it is kept privately in mboundView0. A dirty-flag word tracks pending rebinds. With no
 * variables in the layout, executeBindings only resets that word.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentActivityBindingImpl extends PersonalFragmentActivityBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers follow the layout order, not the field order of the parent constructor,
        // which is why the casts in the private constructor read slots out of sequence.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_activity_sign_in, 1);
        sViewsWithIds.put(R.id.tv_activity_sign_in, 2);
        sViewsWithIds.put(R.id.iv_activity_center, 3);
        sViewsWithIds.put(R.id.tv_activity_center, 4);
        sViewsWithIds.put(R.id.iv_activity_reading_records, 5);
        sViewsWithIds.put(R.id.tv_activity_reading_records, 6);
        sViewsWithIds.put(R.id.layout_activity_sign_in, 7);
        sViewsWithIds.put(R.id.layout_activity_center, 8);
        sViewsWithIds.put(R.id.layout_activity_reading_records, 9);
    }
    /**
     * The layout root, held here because the parent class exposes no field for it.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalFragmentActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are nine ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.iv_activity_center is mapped to slot 3, and bindings[3] becomes the
        // first argument, ivActivityCenter.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root view point back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit, and any non-zero value keeps hasPendingBindings true.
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
            // No view is written here, so clearing the flags completes a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
