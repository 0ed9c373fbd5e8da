/*
 * Builds the book-removal binding from a layout with more than one top-level view, so it receives
 * them as an array. It maps two tagged views into a two-slot bindings array. No expressions or
 * observable fields exist, so the dirty flag only records whether the first binding pass is
 * pending.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class BookdetailBookRemoveBindingImpl extends BookdetailBookRemoveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views are found by binding tags alone, so no id table is kept.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final DzTextView mboundView1;

    public BookdetailBookRemoveBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // mapBindings walks every root and fills 2 slots, with the image view at 0 and a text view
        // at 1.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private BookdetailBookRemoveBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the parent's root view, and the image view comes from slot 0.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[0]
            );
        // Each mapping tag is cleared once its view has been taken, so the tags do not stay on the
        // views.
        this.ivBookRemove.setTag(null);
        // The text view has no public field; within this class it is used only to clear its tag.
        this.mboundView1 = (DzTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Tags every root with this binding, so a binding lookup from either top-level view finds
        // this instance.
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
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
