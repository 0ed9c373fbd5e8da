/*
 * Binds the shelf dialog layout with a title, a guideline and cancel and confirm texts, and
 * exposes those views as fields with no values to compute. The public constructor gathers the
 * inflated views into a five-slot array. The private constructor hands the slots to the base class
 * and registers the binding on the root. A dirty-flag word records whether a rebind is pending.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfReadRecordDeleteDialogCompBindingImpl extends ShelfReadRecordDeleteDialogCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry sends a view found by id to a slot in the bindings array; slot 0 is left for
        // the root, which is found by its tag instead.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.guideline, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    public ShelfReadRecordDeleteDialogCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // The 5 is the array size: the root in slot 0 plus the four id-mapped views in slots 1 to
        // 4.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
    }
    private ShelfReadRecordDeleteDialogCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Clears the tag that let the root be found while mapping, so it does not stay on the view
        // afterward.
        this.contentRoot.setTag(null);
        // Stores this binding on the root view so later lookups on that view can find it.
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the binding stale; requestRebind then schedules
                // executeBindings.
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
        // Returns true for any variable id without storing a value.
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
            // With no expressions to evaluate, running the bindings only clears the flags, so
            // hasPendingBindings reports false afterward.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set; field initializers run before the constructor body, so the
     * constructor's invalidateAll narrows this to 0x1 before any rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
