/*
 * Builds the brief-introduction binding for a layout whose top level holds several views, locating
 * all five views by binding tags rather than ids. mapBindings fills a five-slot array, and the
 * private constructor passes the slots to the superclass fields and clears each tag. The dirty
 * flag then only records whether a rebind pass is pending, since nothing is bound.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BookdetailCollectionBriefIntroductionBindingImpl extends BookdetailCollectionBriefIntroductionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public BookdetailCollectionBriefIntroductionBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionBriefIntroductionBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots come from tag order: 0 is tvTitle, 1 is tvBriefIntroduction, 2 and 3 are the left
        // and right arrow backgrounds, and 4 is the expand text. The first top-level view serves
        // as the root.
        super(bindingComponent, root[0], 0
                , (DzTextView) bindings[1]
                , (DzTextView) bindings[4]
                , (DzTextView) bindings[0]
                , (DzView) bindings[2]
                , (DzView) bindings[3]
        );
        // Every slot must hold a view, since setTag is called on each field.
        this.tvBriefIntroduction.setTag(null);
        this.tvBriefIntroductionExpand.setTag(null);
        this.tvTitle.setTag(null);
        this.vArrowBgLeft.setTag(null);
        this.vArrowBgRight.setTag(null);
        setRootTag(root);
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
