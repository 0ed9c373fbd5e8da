/*
 * Builds the catalogue binding for a layout with several top-level views, finding its seven views
 * by binding tags and placing them in a seven-slot array. The private constructor hands each slot
 * to the matching superclass field, clears the tags and registers the binding on the root views.
 * The dirty flags then only track whether a rebind pass is due, because nothing is bound.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BookdetailCollectionCatalogueBindingImpl extends BookdetailCollectionCatalogueBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public BookdetailCollectionCatalogueBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionCatalogueBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slot-to-field mapping: 0 is tvTitle, 1 tvTag, 2 tvChapterNumber, 3 tvUpdateTime, 4
        // tvUpdateDesc, 5 tvSort and 6 bookdetailDzview.
        super(bindingComponent, root[0], 0
                , (DzView) bindings[6]
                , (DzTextView) bindings[2]
                , (DzTextView) bindings[5]
                , (DzTextView) bindings[1]
                , (DzTextView) bindings[0]
                , (DzTextView) bindings[4]
                , (DzTextView) bindings[3]
        );
        this.bookdetailDzview.setTag(null);
        this.tvChapterNumber.setTag(null);
        this.tvSort.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateDesc.setTag(null);
        this.tvUpdateTime.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and asks for a rebind, which ends in executeBindings resetting it to
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * With 0 local fields passed to the superclass, no observable is registered, so a change
     * callback has nothing to act on and the result is false.
     */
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
