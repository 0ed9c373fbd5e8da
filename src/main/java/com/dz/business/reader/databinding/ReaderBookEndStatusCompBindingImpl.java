/*
 * Binds the book-end status layout, which has more than one top-level view. mapBindings walks all
 * roots into an 8-slot array. Slots 0 and 1, the two constraint layouts, are found by their view
 * tags, and slots 2 to 7 are found through the id table. The constructor casts the slots into the
 * superclass fields. A dirty flag only records whether a rebind is pending, since no variables or
 * observed fields exist.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderBookEndStatusCompBindingImpl extends ReaderBookEndStatusCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 2 because slots 0 and 1 hold the tag-located layouts. The count 8
        // given to mapBindings must exceed the highest slot, 7.
        sViewsWithIds.put(R.id.iv_pen, 2);
        sViewsWithIds.put(R.id.iv_end_status, 3);
        sViewsWithIds.put(R.id.tv_end_status_des, 4);
        sViewsWithIds.put(R.id.tv_end_push_more, 5);
        sViewsWithIds.put(R.id.iv_pen_finish, 6);
        sViewsWithIds.put(R.id.iv_end_status_finish, 7);
    }

    public ReaderBookEndStatusCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Passing the whole roots array lets views under any top-level view be found, not just
        // those under the first.
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndStatusCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the binding's root, so getRoot returns only the first top-level view.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[7]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Both tag-located layouts have their tags cleared once they have been mapped.
        this.clStatusFinish.setTag(null);
        this.clStatusSerial.setTag(null);
        // Attaches this binding to every root rather than only the first.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending for hasPendingBindings.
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
        // Accepts any id and stores nothing.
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
            // Clearing the flag is the entire rebind; the views keep whatever state callers gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
