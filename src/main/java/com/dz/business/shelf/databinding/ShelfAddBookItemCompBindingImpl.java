/*
 * Concrete binding for the add-book item layout. It finds the layout's views once, in the
 * constructor, and stores them in the parent's fields. After that it keeps only a dirty flag,
 * because the layout has no variables or observable fields. The constructor walks the tree with
 * mapBindings, clears the root tag it used, marks the root as owning this binding and requests a
 * first binding pass. executeBindings completes that pass by clearing the flag.
 */
package com.dz.business.shelf.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;

public class ShelfAddBookItemCompBindingImpl extends ShelfAddBookItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id, not by binding tag, get the slot given here in the bindings array.
        // The tagged root takes slot 0, so iv_add takes slot 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_add, 1);
    }

    /**
     * Starts with every bit set, so a binding pass is pending until the first executeBindings.
     * Afterwards only bit 1 is ever set.
     */
    private long mDirtyFlags = -1L;

    public ShelfAddBookItemCompBindingImpl(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count 2 must cover every slot in use: 0 for the root and 1 for iv_add.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ShelfAddBookItemCompBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            );
        // Clears the tag that mapBindings read to find the root, so the view's tag is free for
        // other uses.
        this.clRoot.setTag(null);

        // Stores this binding on the root, so DataBindingUtil lookups and the static bind for this
        // view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because nothing is bound. requestRebind then
                // schedules executeBindings.
                mDirtyFlags = 1L;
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
        // The layout declares no variables, so nothing is stored and the result is true for any
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole binding
            // pass. After it, hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
}
