/*
 * Holds the speech-rate part of the reader menu, a layout with several top-level views, and hands
 * its four text views to ReaderMenuSpeechRateCompBinding. The layout has no variables or
 * expressions, so mDirtyFlags only records whether a rebind is pending: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuSpeechRateCompBindingImpl extends ReaderMenuSpeechRateCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // Dirty Flags
    private     long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderMenuSpeechRateCompBindingImpl(DataBindingComponent bindingComponent, View[] bindRoot) {
        // Collects the four tagged views from all roots into a four-slot array; with sIncludes and
        // sViewsWithIds null, no included layouts or id lookups take part.
        this(bindingComponent, bindRoot, ViewDataBinding.mapBindings(bindingComponent, bindRoot, 4, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSpeechRateCompBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots follow the layout's tags, not the parameter order: the title is slot 0, slow-down
        // 1, rate 2 and accelerate 3.
        super(bindingComponent, root[0], 0
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[0]
            );
        // Clears the tags that mapBindings read to locate these four views.
        this.tvAccelerate.setTag(null);
        this.tvSlowDown.setTag(null);
        this.tvSpeechRate.setTag(null);
        this.tvSpeechRateTitle.setTag(null);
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
