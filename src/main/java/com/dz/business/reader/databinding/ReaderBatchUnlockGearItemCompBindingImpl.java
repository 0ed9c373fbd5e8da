/*
 * Wraps an inflated batch unlock gear item tree in the typed binding. mapBindings fills six slots
 * from the view tree: slot 0 with the root constraint layout and slots 1 to 5 with the views whose
 * ids are in the static table. The private constructor casts them into the parent's fields. No
 * variables are bound, so the dirty flag is the only state: it is raised at construction and
 * cleared by executeBindings.
 */
package com.dz.business.reader.databinding;

import com.dz.business.reader.R;

public class ReaderBatchUnlockGearItemCompBindingImpl extends ReaderBatchUnlockGearItemCompBinding {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_money takes slot 1 and tv_chapter_unit slot 5. These numbers must match the indexes
        // read in the private constructor.
        sViewsWithIds.put(R.id.tv_money, 1);
        sViewsWithIds.put(R.id.tv_origin_price_title, 2);
        sViewsWithIds.put(R.id.tv_origin_price_value, 3);
        sViewsWithIds.put(R.id.tv_chapter_num, 4);
        sViewsWithIds.put(R.id.tv_chapter_unit, 5);
    }

    public ReaderBatchUnlockGearItemCompBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ReaderBatchUnlockGearItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.clRoot.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is scheduled only after every field is assigned and the
        // root is tagged.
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
        // Clearing to 0 makes hasPendingBindings return false. Nothing else changes because no
        // view is updated here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
