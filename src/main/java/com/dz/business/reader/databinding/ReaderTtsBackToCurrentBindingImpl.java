/*
 * Concrete binding for the back-to-current layout. The public constructor runs mapBindings over
 * the roots to fill three slots. The private one passes them to the base class, tags the roots and
 * marks the binding dirty. Without variables or observed fields, executeBindings has no view
 * updates to make and only clears the flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderTtsBackToCurrentBindingImpl extends ReaderTtsBackToCurrentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root container, read back as layoutBackToCurrent; tv_content and iv_arrow
        // fill slots 1 and 2, so three slots are needed.
        sViewsWithIds.put(R.id.tv_content, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
    }

    public ReaderTtsBackToCurrentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderTtsBackToCurrentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[1]
            );
        // Removes the layout tag from the root container before the binding is stored on the
        // roots.
        this.layoutBackToCurrent.setTag(null);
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
            // The dirty flag starts as all ones and invalidateAll sets it to 1, so this returns
            // true until a pass runs.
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
