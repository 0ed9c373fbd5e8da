/*
 * Ties the setting-item layout with a title, subtitle, switch and right-hand image to its binding
 * object. The public constructor gathers the tagged views into an array, and the private one
 * passes them to the parent and keeps the root layout. Nothing is bound to data, so the dirty
 * flags only record whether a binding pass is pending: invalidateAll sets them and executeBindings
 * clears them.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalSettingItemCompBindingImpl extends PersonalSettingItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is the root layout, so the
        // highest slot is 4 and mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.vSwitch, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalSettingItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PersonalSettingItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: the image from slot 4,
        // the subtitle from 2, the title from 1 and the switch from 3. The 0 says no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.business.personal.ui.widget.DzSwitchView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags end at 0x1 rather than all ones, and a
        // first binding pass is requested.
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

    // No bound variables: executing only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
