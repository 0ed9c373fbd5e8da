/*
 * Builds the record book binding without an id table. mapBindings fills a 3-slot array purely from
 * the views' binding tags, the constructor passes the slots to the superclass, and then those tags
 * are cleared. The dirty flag is set by invalidateAll and cleared by executeBindings, and nothing
 * is bound in between.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class PersonalCompRecordBookBindingImpl extends PersonalCompRecordBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null table, mapBindings places views only by their binding tags, and all three
        // slots are filled that way.
        sViewsWithIds = null;
    }

    public PersonalCompRecordBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private PersonalCompRecordBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 0, 1 and 2 go to compCover, tvBookName and tvReadUv in that order. Each cast must
        // match the view in that slot.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.base.ui.component.CoverComp) bindings[0]
            , (com.dz.business.base.view.DzSingleTextView) bindings[1]
            , (com.dz.business.base.view.DzSingleTextView) bindings[2]
            );
        this.compCover.setTag(null);
        this.tvBookName.setTag(null);
        this.tvReadUv.setTag(null);
        setRootTag(roots);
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
