/*
 * Builds the book-row binding from an inflated row. mapBindings fills a six-slot array, with the
 * root in slot 0 and the ids in slots 1 to 5, and the private constructor casts each slot into its
 * field. Because the root is exposed as clRoot, no private root field is kept. The single dirty
 * bit goes through invalidateAll, requestRebind and executeBindings, the same cycle as in the
 * other bindings here.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.search.R;

/**
 * No variables: binding maps the views with ids, and executeBindings only resets the dirty flag.
 */
public class SearchCompSearchHomeRankHotBookBindingImpl extends SearchCompSearchHomeRankHotBookBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, clRoot, which is not listed here; the five ids take slots 1 to 5, so
        // mapBindings is asked for 6 entries.
        sViewsWithIds.put(R.id.tvRank, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.tvLabel, 4);
        sViewsWithIds.put(R.id.tvHeat, 5);
    }

    public SearchCompSearchHomeRankHotBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private SearchCompSearchHomeRankHotBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots trace as clRoot 0, tvBookName 2, tvDesc 3, tvHeat 5, tvLabel 4 and tvRank 1; a
        // wrong slot puts the wrong view in a field, or throws ClassCastException at the LabelComp
        // cast.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.business.base.ui.component.LabelComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // The root is reached through the public clRoot field; its plain tag is cleared before
        // setRootTag stores this binding on it.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Called after all fields are assigned, so the rebind it schedules sees a complete
        // binding.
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
        // The lock makes this read agree with writes to the flag from invalidateAll and
        // executeBindings.
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and keeps nothing, because nothing is declared to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts all ones, but the constructor's invalidateAll then narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
