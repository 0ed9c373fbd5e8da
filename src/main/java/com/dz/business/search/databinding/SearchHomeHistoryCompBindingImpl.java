/*
 * Holds the views of a search-history layout (a row container, a delete icon and a flow of tags)
 * and exposes them as fields. The views are found once in the constructor. The layout declares no
 * variables, so binding work is only a dirty flag: the constructor sets it, requestRebind
 * schedules a pass, and executeBindings clears it without touching any view.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.nex3z.flowlayout.FlowLayout;

public class SearchHomeHistoryCompBindingImpl extends SearchHomeHistoryCompBinding  {

    /**
     * Null because the layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to a slot in the array that mapBindings returns. Slot 0 is taken by the
        // tagged root row, so the ids start at 1 and the array size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDelete, 1);
        sViewsWithIds.put(R.id.fl_tag, 2);
    }

    public SearchHomeHistoryCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match its slot: 2 is the tag flow, 1 the delete icon and 0 the root row.
     * Pairing a slot with the wrong type fails with a ClassCastException.
     */
    private SearchHomeHistoryCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FlowLayout) bindings[2]
            , (ImageView) bindings[1]
            , (DzLinearLayout) bindings[0]
            );
        // Clears the binding tag the layout left on the root row. setRootTag then stores this
        // binding on the root so a later lookup of that view returns it.
        this.llItem.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
