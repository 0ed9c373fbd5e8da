/*
 * Finds the timbre item's views under its single root and passes three of them to
 * ReaderMenuTtsTimbreItemCompBinding, keeping the root container privately in rootLayout. With no
 * variables or expressions, mDirtyFlags only marks a pending rebind that executeBindings clears.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class ReaderMenuTtsTimbreItemCompBindingImpl extends ReaderMenuTtsTimbreItemCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // bkg, tv_name and iv_check are found by id into slots 1 to 3; slot 0, the root, is found
        // by its tag.
        sViewsWithIds.put(R.id.bkg, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.iv_check, 3);
    }
    /**
     * The root cast to DzConstraintLayout; only its tag is cleared here.
     */
    private final DzConstraintLayout rootLayout;
    // Dirty Flags
    private     long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderMenuTtsTimbreItemCompBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Unlike the other menu parts, the root is one View, not an array, and four slots are
        // filled from under it.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTtsTimbreItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzView) bindings[1]
            , (DzImageView) bindings[3]
            , (DzTextView) bindings[2]
            );
        // Slot 0 is the root; its tag is the only one cleared, since it alone was found by tag.
        this.rootLayout = (DzConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
