/*
 * Turns an inflated header layout into a binding object whose view fields are filled in one pass.
 * The public constructor asks mapBindings to walk the view tree and put each view whose id is in
 * sViewsWithIds into its slot of a nine-element array. The private constructor then hands the
 * slots to the superclass in its parameter order, with slot 0, the root, among them. After that,
 * invalidateAll marks the binding dirty and requests a rebind, and executeBindings only clears the
 * mark, since no data is bound; hasPendingBindings reads the same flag under the object's lock.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

/**
 * No variables are declared: the binding maps the root and the views with ids.
 */
public class PersonalFragmentHeaderBindingImpl extends PersonalFragmentHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so the eight ids take slots 1 to 8 and mapBindings gets an
        // array size of 9; adding an id means raising that size and adding a matching cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_login, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_vip_badge, 3);
        sViewsWithIds.put(R.id.layout_account, 4);
        sViewsWithIds.put(R.id.layout_vip, 5);
        sViewsWithIds.put(R.id.tv_account, 6);
        sViewsWithIds.put(R.id.tv_id, 7);
        sViewsWithIds.put(R.id.view_avatar, 8);
    }

    public PersonalFragmentHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout, or building the binding throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[5]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.foundation.ui.widget.DzView) bindings[8]
            );

        setRootTag(root);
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
        return true;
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
    /**
     * Every bit is set at first; the initializer runs after the superclass constructor, and
     * invalidateAll in the constructor body then overwrites the value with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
