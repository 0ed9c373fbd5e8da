/*
 * Finds the title bar's nine views and passes them to ReaderMenuTitleCompBinding. Eight views are
 * located by their binding tags and the back icon by its id, all into one slot array that the
 * private constructor unpacks. No variables or expressions exist, so mDirtyFlags only records a
 * pending rebind and executeBindings clears it without touching a view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTitleCompBindingImpl extends ReaderMenuTitleCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only iv_back is looked up by id, into slot 8; slots 0 to 7 come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 8);
    }
    // Dirty Flags
    private     long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderMenuTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] bindRoot) {
        this(bindingComponent, bindRoot, ViewDataBinding.mapBindings(bindingComponent, bindRoot, 9, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTitleCompBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Parameters follow the parent's order; for example, slot 0 is llBack, slot 1 is
        // tvBackTitle and slot 8 is ivBack.
        super(bindingComponent, root[0], 0
            , (DzImageView) bindings[4]
            , (DzImageView) bindings[8]
            , (DzImageView) bindings[2]
            , (DzImageView) bindings[6]
            , (DzLinearLayout) bindings[0]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[7]
            );
        // Clears the tags of the eight tag-located views; ivBack, found by id, is left alone.
        this.ivAddShelf.setTag(null);
        this.ivBatchOrder.setTag(null);
        this.ivShare.setTag(null);
        this.llBack.setTag(null);
        this.tvAddShelf.setTag(null);
        this.tvBackTitle.setTag(null);
        this.tvBatchOrder.setTag(null);
        this.tvShare.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until the first executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing the flag is the whole rebind, since no expression writes to a view.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
