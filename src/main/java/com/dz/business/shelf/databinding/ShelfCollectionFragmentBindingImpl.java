/*
 * Concrete binding for the collection fragment layout. It finds the tagged root and the drv
 * recycler view once, in the constructor, then clears the root tag, tags the root with this
 * binding and requests a first pass. With no variables or observable fields, its only state is a
 * dirty flag, and executeBindings just clears it.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfCollectionFragmentBindingImpl extends ShelfCollectionFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The tagged root fills slot 0, so drv takes slot 1.
        sViewsWithIds.put(R.id.drv, 1);
    }

    /**
     * All bits set keeps a pass pending until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    public ShelfCollectionFragmentBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Slot count 2 covers the root at 0 and drv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShelfCollectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // drv is slot 1 and refreshLayout is the root in slot 0, so the casts run opposite to the
        // parent's parameter order.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[1]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[0]
            );
        // Clears the tag mapBindings used to find the root, freeing the view's tag.
        this.refreshLayout.setTag(null);

        // Lets later lookups on the root return this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag bit is enough with nothing bound. requestRebind schedules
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
        // No variables exist, so any id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change asks for a rebind.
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
