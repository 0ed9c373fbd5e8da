/*
 * Wraps an already inflated invalid gear item tree. mapBindings fills a six-slot array from the
 * view tree: slot 0 is the root, and slots 1 to 5 are the ids in the static table. The private
 * constructor casts those slots into the parent's typed fields. No variables are bound, so the
 * dirty flag is the only state: it is set on construction and cleared the next time bindings
 * execute.
 */
package com.dz.business.reader.databinding;

import com.dz.business.reader.R;

public class ReaderBatchOrderInvalidGearItemCompBindingImpl extends ReaderBatchOrderInvalidGearItemCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_corner, 1);
        sViewsWithIds.put(R.id.tv_after, 2);
        sViewsWithIds.put(R.id.tv_chapter_num, 3);
        sViewsWithIds.put(R.id.tv_chapter_unit, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
    }

    public ReaderBatchOrderInvalidGearItemCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        // The array length of 6 is one root slot plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBatchOrderInvalidGearItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Removes the plain tag that marked this view for mapBindings. setRootTag then records the
        // binding on the root so it can later be found from the view.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending, and 1 is the only flag this binding
                // uses.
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
