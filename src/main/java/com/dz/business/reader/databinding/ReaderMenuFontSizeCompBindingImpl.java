/*
 * Wires the font size menu layout to its binding from the layout's top-level views. mapBindings
 * fills six slots: four views are found by their binding tags (slots 0 to 3), and the two button
 * texts by the id table (slots 4 and 5). Only the four tagged views have their tags cleared
 * afterwards. The layout has no variables, so executeBindings merely resets the dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderMenuFontSizeCompBindingImpl extends ReaderMenuFontSizeCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // tv_reduce goes to slot 4 and tv_increase to slot 5. bindings[5] is therefore the fifth
        // superclass argument and bindings[4] the sixth.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reduce, 4);
        sViewsWithIds.put(R.id.tv_increase, 5);
    }

    public ReaderMenuFontSizeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Six slots hold four tagged views plus the two from the id table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ReaderMenuFontSizeCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // For example, the first constraint layout argument is bindings[3] and the second is
        // bindings[1]; the order is set by the superclass parameters, not by the slots.
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[3]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[4]
            );
        // Clears tags only on the views found by tag. The two text views found by id keep whatever
        // tag they had.
        this.llIncrease.setTag(null);
        this.llReduce.setTag(null);
        this.tvFontSize.setTag(null);
        this.tvFontSizeTitle.setTag(null);
        setRootTag(roots);
        // Requests the first pass; until it runs, hasPendingBindings returns true.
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
        // No variable exists, yet every id is reported as set.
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
