/*
 * Concrete binding for the banner layout, built from an array of root views instead of a single
 * root. The constructor maps both views by their binding tags, clears those tags, tags every root
 * with this binding and requests a first binding pass. The layout has no variables or observable
 * fields, so a pass only resets the dirty flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ShelfBannerCompBindingImpl extends ShelfBannerCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. Both slots are filled from binding tags, which is why both
        // views have their tags cleared below.
        sViewsWithIds = null;
    }

    /**
     * All bits set means a pass is pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ShelfBannerCompBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Slot count 2 covers banner at 0 and emptyBanner at 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ShelfBannerCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // roots[0] becomes the binding's root view, so getRoot returns only the first of the
        // roots.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.view.banner.DzBanner) bindings[0]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            );
        this.banner.setTag(null);
        this.emptyBanner.setTag(null);

        // Every root in the array is tagged, so a lookup from any of them finds this binding.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // No variables exist. The call stores nothing and reports true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a pass does.
            mDirtyFlags = 0;
        }
    }
}
