/*
 * Wires the background item layout to its binding. Two slots are filled from the layout's
 * top-level views by their binding tags: slot 0 becomes the colour view and slot 1 the check mark.
 * The tags are then cleared and a first rebind is requested. The dirty-flag methods only track
 * whether that empty pass has run.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ReaderMenuBgItemCompBindingImpl extends ReaderMenuBgItemCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ReaderMenuBgItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Two slots, one per tagged view; there is no root slot because the roots themselves are
        // the tagged views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 2, sIncludes, sViewsWithIds));
    }
    private ReaderMenuBgItemCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Argument order follows the superclass, so bindings[1] goes first as the DzImageView.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzView) bindings[0]
            );
        this.ivCheckMark.setTag(null);
        this.vBgColor.setTag(null);
        // Links every top-level view to this binding so a later bind on any of them returns it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit and asks for a rebind, so hasPendingBindings stays true until
                // executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any id and keeps nothing, because there is no variable to hold.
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
