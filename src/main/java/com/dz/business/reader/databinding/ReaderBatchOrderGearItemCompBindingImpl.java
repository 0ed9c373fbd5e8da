/*
 * Binds an existing single-root batch-order gear item view tree by finding its six views and
 * handing them to the parent binding's fields. The static table assigns five view ids to binding
 * slots. The public constructor turns the tree into a slot array with mapBindings, and the private
 * constructor casts each slot into place and schedules a first rebind. No variables are bound, so
 * a rebind only clears the dirty flag.
 */
package com.dz.business.reader.databinding;

import com.dz.business.reader.R;

public class ReaderBatchOrderGearItemCompBindingImpl extends ReaderBatchOrderGearItemCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root layout, so child ids take slots 1 to 5, and mapBindings
        // writes each view found with one of these ids into its slot.
        sViewsWithIds.put(R.id.tv_corner, 1);
        sViewsWithIds.put(R.id.tv_after, 2);
        sViewsWithIds.put(R.id.tv_chapter_num, 3);
        sViewsWithIds.put(R.id.tv_chapter_unit, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
    }

    public ReaderBatchOrderGearItemCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderGearItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: tv_amount was
        // registered as slot 5, so bindings[5] becomes tvAmount, while tvCorner takes slot 1. The
        // 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
