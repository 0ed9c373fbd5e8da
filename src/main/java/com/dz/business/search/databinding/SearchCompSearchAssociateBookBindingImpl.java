/*
 * Concrete binding for search_comp_search_associate_book. It gathers the root LinearLayout and the
 * two text views into the fields of its superclass. It then tracks a single dirty flag, which
 * executeBindings clears, because the layout has no variables or observed fields.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.search.R;

public class SearchCompSearchAssociateBookBindingImpl extends SearchCompSearchAssociateBookBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, and tvWord and tvMark take slots 1 and 2, so
        // mapBindings needs 3 slots.
        sViewsWithIds.put(R.id.tvWord, 1);
        sViewsWithIds.put(R.id.tvMark, 2);
    }

    public SearchCompSearchAssociateBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchCompSearchAssociateBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] becomes llRoot, so the root is reached through that field. bindings[2] is
        // passed before bindings[1] to match the superclass's parameter order, with tvMark ahead
        // of tvWord.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            );
        // The root is llRoot itself, so its layout tag is cleared through that field before
        // setRootTag attaches this binding to it.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the field's all-ones starting value with 0x1 during construction, so a
                // rebind is pending until executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // The only binding work is clearing the flag, under the lock that invalidateAll also uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
