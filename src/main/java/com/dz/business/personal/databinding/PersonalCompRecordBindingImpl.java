/*
 * Resolves the record block's views from an array of roots. mapBindings fills a 5-slot array, and
 * the constructor passes each cast slot to the superclass in that class's parameter order. A dirty
 * flag locked on this marks pending work, and executeBindings clears it without writing to any
 * view.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalCompRecordBindingImpl extends PersonalCompRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map only to slots 2–4, while slot 0 (compNotRecord) and slot 1 (clHaveRecord) come
        // from binding tags. A new id entry would need slot 5, and the count passed to mapBindings
        // would have to grow from 5 to 6.
        sViewsWithIds.put(R.id.tvRecordTitle, 2);
        sViewsWithIds.put(R.id.tvRecordMore, 3);
        sViewsWithIds.put(R.id.rv, 4);
    }

    public PersonalCompRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private PersonalCompRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Only the two tag-found views, slots 0 and 1, have their tags cleared here.
        this.clHaveRecord.setTag(null);
        this.compNotRecord.setTag(null);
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
