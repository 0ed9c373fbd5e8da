/*
 * Turns an inflated shelf_read_record_activity tree into a ShelfReadRecordActivityBinding.
 * mapBindings gathers six slots. Slot 0 holds the DzLinearLayout root, kept in the private
 * mboundView0, and slots 1 to 5 hold the id-mapped views that go to the base fields. The
 * constructor then tags the root and calls invalidateAll; with no variables bound, later passes
 * only reset mDirtyFlags.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ShelfReadRecordActivityBindingImpl extends ShelfReadRecordActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers for views found by id. For example, dz_refresh_layout is slot 4, cast to
        // DzSmartRefreshLayout and passed second as dzRefreshLayout. rv is slot 5, the highest,
        // hence the array size of 6.
        sViewsWithIds.put(R.id.cl_title, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_edit, 3);
        sViewsWithIds.put(R.id.dz_refresh_layout, 4);
        sViewsWithIds.put(R.id.rv, 5);
    }
    /**
     * The layout root, held only here because the base type has no field for it.
     */
    @NonNull
    private final DzLinearLayout mboundView0;
    /**
     * -1L means everything is dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ShelfReadRecordActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShelfReadRecordActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[1]
            , (DzSmartRefreshLayout) bindings[4]
            , (DzRecyclerView) bindings[5]
            , (DzTextView) bindings[3]
            , (DzTitleBar) bindings[2]
            );
        // Assigned after the super call, because Java allows no field of this class to be set
        // before it.
        this.mboundView0 = (DzLinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding there instead.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending; only bit 0 is used.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given 0 local fields, so no observable field ever reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
