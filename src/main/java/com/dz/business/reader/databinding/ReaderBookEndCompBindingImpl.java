/*
 * Supplies the concrete binding for reader_book_end_comp. The static table maps the two component
 * ids to slots 1 and 2, mapBindings fills a three-slot array from the root views, and the root
 * container in slot 0 is kept in a private field because the parent type has none for it. With no
 * variables in the layout, the dirty-flag methods only mark a rebind as pending and clear it.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp;
import com.dz.business.reader.ui.component.block.BookEndStatusComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class ReaderBookEndCompBindingImpl extends ReaderBookEndCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    // Maps view ids to their index in the bindings array.
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status component goes to slot 1 and the recommend component to slot 2; slot 0 is the
        // root found by its tag.
        sViewsWithIds.put(R.id.comp_status_root, 1);
        sViewsWithIds.put(R.id.comp_recommend_root, 2);
    }
    /**
     * Keeps the DzConstraintLayout root from slot 0, since the abstract binding exposes no field
     * for it.
     */
    private final DzConstraintLayout boundView0;

    public ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Three slots: the tagged root plus the two id-mapped components.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderBookEndCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The parent takes recommend first, so slot 2 is passed before slot 1.
        super(bindingComponent, roots[0], 0
            , (BookEndRecommendBookComp) bindings[2]
            , (BookEndStatusComp) bindings[1]
            );
        this.boundView0 = (DzConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; the components were found by id and
        // keep theirs.
        this.boundView0.setTag(null);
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
     * Returns true for any variable id while storing nothing.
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
     * All bits start set so bindings count as pending until the first executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
