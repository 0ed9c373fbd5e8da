/*
 * Builds a ShelfFragmentBinding from an inflated shelf_fragment tree and tracks whether a binding
 * pass is owed. mapBindings scans the tree into a four-slot array using sViewsWithIds, and the
 * private constructor hands the slots to the base fields. The constructor then tags the root and
 * calls invalidateAll. The layout binds no variables, so a pass only resets mDirtyFlags.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfPendantComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ShelfFragmentBindingImpl extends ShelfFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 follow the root at slot 0, which gives the size 4 passed to mapBindings.
        // refreshLayout is slot 1 but the base constructor takes it last, so slot 1 is cast to
        // DzSmartRefreshLayout in the fourth position.
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.drv, 2);
        sViewsWithIds.put(R.id.pendant, 3);
    }
    /**
     * -1L marks all bits dirty until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public ShelfFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShelfFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (DzRecyclerView) bindings[2]
            , (ShelfPendantComp) bindings[3]
            , (DzSmartRefreshLayout) bindings[1]
            );
        // Removes the root's layout tag before setRootTag replaces it with this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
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
        // Reads under the same lock as the writers, so a flag set on another thread by
        // invalidateAll is seen.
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
        // The base was given 0 observable fields, so there is never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
