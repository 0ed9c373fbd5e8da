/*
 * Binds store_icon_text_horizontal_comp by mapping its views into a two-slot array, with slot 0
 * becoming ivIcon and slot 1 tvTitle and no id table. The constructor clears the tags on both
 * views, tags the roots and calls invalidateAll, which sets the dirty flag and requests a rebind.
 * There are no variables, so executeBindings only resets that flag, and hasPendingBindings reports
 * whether it is still set.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreIconTextHorizontalCompBindingImpl extends StoreIconTextHorizontalCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * -1 keeps every dirty bit set from construction, so hasPendingBindings is true until the
     * first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public StoreIconTextHorizontalCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Two slots, one per bound view; both are located through binding tags since sViewsWithIds
        // is null.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }

    private StoreIconTextHorizontalCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
                , (DzImageView) bindings[0]
                , (DzTextView) bindings[1]
        );
        // Both views were found by their binding tags, which are cleared once the fields hold the
        // views.
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value without storing either.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
