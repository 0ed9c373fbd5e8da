/*
 * Concrete binding for the book item layout, built from an array of roots. It finds clRoot by its
 * binding tag and six more views by id, casts them into the parent's field order, clears the root
 * tag, tags every root with this binding and requests a first pass. With no variables or
 * observable fields, a binding pass only resets the dirty flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfBookItemCompBindingImpl extends ShelfBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tagged root takes slot 0, so these six ids fill slots 1 to 6.
        sViewsWithIds.put(R.id.iv_book, 1);
        sViewsWithIds.put(R.id.tv_corner, 2);
        sViewsWithIds.put(R.id.iv_shadow, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.tv_read_record, 6);
    }

    /**
     * All bits set keeps a pass pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ShelfBookItemCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // 7 is one more than the highest slot, 6 for tv_read_record.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ShelfBookItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // roots[0] is the binding's root. Casts follow field order, so ivSelect is slot 4,
        // ivShadow slot 3 and tvCorner slot 2, matching the id map.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.CoverComp) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            );
        // Only clRoot was found by tag, so only its tag needs clearing.
        this.clRoot.setTag(null);

        // Every root in the array gets this binding as its tag, so a lookup from any of them finds
        // it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with nothing bound. requestRebind schedules
                // executeBindings.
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
        // No variables exist, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
