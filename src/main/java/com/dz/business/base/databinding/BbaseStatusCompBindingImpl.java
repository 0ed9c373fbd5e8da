/*
 * Concrete binding for bbase_status_comp that finds all seven of its views in one pass over the
 * inflated tree and tracks whether a rebind is pending. The static id table and slot indices feed
 * mapBindings, and the private constructor unpacks the resulting array into the parent's fields.
 * The dirty flag is guarded by the instance lock: invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it without binding any data.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseStatusCompBindingImpl extends BbaseStatusCompBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; for example R.id.btn_action goes to
     * slot 5, read back as bindings[5] for btnAction. Slots 0 and 1 (clContent and compLoading)
     * are not listed and are filled by mapBindings from tags on those views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_top, 2);
        sViewsWithIds.put(R.id.iv_status_icon, 3);
        sViewsWithIds.put(R.id.tv_des, 4);
        sViewsWithIds.put(R.id.btn_action, 5);
        sViewsWithIds.put(R.id.btn_action_small, 6);
    }

    /**
     * Starts nonzero so the binding counts as pending even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public BbaseStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // 7 is the size of the bindings array, one slot for each view index 0 through 6.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private BbaseStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[5]
            , (com.dz.foundation.ui.widget.DzButton) bindings[6]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.base.ui.component.status.LoadingComponent) bindings[1]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these two views.
        this.clContent.setTag(null);
        this.compLoading.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
        }
        // requestRebind lets ViewDataBinding run executeBindings later instead of binding right
        // away.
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
        // Reports true for any variable id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag only makes hasPendingBindings report false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
