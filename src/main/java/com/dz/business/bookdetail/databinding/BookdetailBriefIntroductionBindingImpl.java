/*
 * Builds the brief introduction binding from a multi-root layout. It collects six tagged views
 * into a bindings array and passes them to the parent in its parameter order. Nothing is bound or
 * observed, so the dirty flag only marks whether the first binding pass has run.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BookdetailBriefIntroductionBindingImpl extends BookdetailBriefIntroductionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view is found through its binding tag, so no id table is kept.
        sViewsWithIds = null;
    }

    public BookdetailBriefIntroductionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Collects 6 views from all roots into slots 0 to 5 by tag number.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private BookdetailBriefIntroductionBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot-to-field example: tvTitle comes from slot 0 and tvBriefIntroduction from slot 1.
        // The arrow image is slot 4 and rvTag is slot 5, even though they come first in the
        // parameter list.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[4]
            , (DzRecyclerView) bindings[5]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[0]
            , (DzView) bindings[2]
            , (DzView) bindings[3]
            );
        // Each mapped view's tag is reset to null once the parent has stored its reference.
        this.ivBriefIntroductionArrow.setTag(null);
        this.rvTag.setTag(null);
        this.tvBriefIntroduction.setTag(null);
        this.tvTitle.setTag(null);
        this.vArrowBgLeft.setTag(null);
        this.vArrowBgRight.setTag(null);
        // Records this binding on every root view.
        setRootTag(roots);
        // Marks the first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No fields are observed, so this callback never asks for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
