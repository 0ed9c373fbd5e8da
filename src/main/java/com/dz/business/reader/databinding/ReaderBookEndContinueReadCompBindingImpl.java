/*
 * Supplies the concrete binding for reader_book_end_continue_read_comp. The table places the text
 * and arrow views at slots 3 and 4, mapBindings fills a five-slot array from the root views, and
 * slots 0 to 2 hold the three containers found by binding tags. The layout has no variables, so
 * invalidateAll and executeBindings only set and clear a dirty flag.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderBookEndContinueReadCompBindingImpl extends ReaderBookEndContinueReadCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 stay free for the tag-located containers, so id-mapped views start at 3.
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.iv_right_arrow, 4);
    }

    public ReaderBookEndContinueReadCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots: three tagged containers and two id-mapped views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndContinueReadCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 0 is flTopCover, slot 1 flBottomBg and slot 2 dlBottomBtn, reordered to match the
        // parent's parameters.
        super(bindingComponent, roots[0], 0
            , (DzConstraintLayout) bindings[2]
            , (DzFrameLayout) bindings[1]
            , (DzFrameLayout) bindings[0]
            , (DzImageView) bindings[4]
            , (DzTextView) bindings[3]
            );
        // Clears the tags on the three containers that mapBindings found by tag; the id-mapped
        // text and arrow views are left as they are.
        this.dlBottomBtn.setTag(null);
        this.flBottomBg.setTag(null);
        this.flTopCover.setTag(null);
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

    /**
     * True until executeBindings resets the flags to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and reports true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // The layout has no binding expressions, so this only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * All bits start set, so a rebind counts as pending before the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
