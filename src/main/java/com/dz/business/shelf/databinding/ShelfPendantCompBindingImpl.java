/*
 * Creates the ShelfPendantCompBinding for a shelf_pendant_comp tree whose root is the image view.
 * With no id map and no includes, mapBindings fills a one-slot array that holds just the root, and
 * that root becomes ivPendant. The rest is the usual cycle: invalidateAll sets the flag,
 * requestRebind schedules a pass, and executeBindings clears the flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;

public class ShelfPendantCompBindingImpl extends ShelfPendantCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Null rather than an empty map, because the only bound view is the root, which is found
        // without an id lookup.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public ShelfPendantCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShelfPendantCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzImageView) bindings[0]
            );
        // ivPendant is the root, so its layout tag is cleared here before setRootTag stores this
        // binding on it.
        this.ivPendant.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // Defers executeBindings, so calls made before it runs share one pass.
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
            // Clearing to 0 is the whole pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
}
