/*
 * Builds the concrete binding for store_group_top_comp by mapping the view tree into a six-slot
 * array and passing the slots to the base constructor. Two views are found through the static id
 * table: tvAction goes to slot 4 and ivAction to slot 5. Slots 0 to 3 are filled from views the
 * layout tagged, and those four have their tags cleared after construction. The constructor then
 * tags the roots and requests a rebind; with no variables, executeBindings only clears the dirty
 * flag that hasPendingBindings checks.
 */
package com.dz.business.store.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class StoreGroupTopCompBindingImpl extends StoreGroupTopCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only these two views are found by id; the rest are found through binding tags, which is
        // why the table stops at slot 5.
        sViewsWithIds.put(R.id.tvAction, 4);
        sViewsWithIds.put(R.id.ivAction, 5);
    }
    private long mDirtyFlags = -1L;

    public StoreGroupTopCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 6 spans slots 0 through 5, the highest slot in use being ivAction's 5.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }

    private StoreGroupTopCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 holds ivVipBg, 1 tvTitle, 2 tvSecondTitle and 3 llAction; they are reordered here
        // to match the base constructor's parameters.
        super(bindingComponent, roots[0], 0
                , (DzImageView) bindings[5]
                , (DzImageView) bindings[0]
                , (DzLinearLayout) bindings[3]
                , (DzTextView) bindings[4]
                , (DzSingleTextView) bindings[2]
                , (DzSingleTextView) bindings[1]
        );
        // Clears the binding tags on the four views found through them; tvAction and ivAction were
        // found by id and keep their tags.
        this.ivVipBg.setTag(null);
        this.llAction.setTag(null);
        this.tvSecondTitle.setTag(null);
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
