/*
 * Binds the catalog screen layout. The id table gives fourteen child views slots 1 to 14,
 * mapBindings fills a 15-slot array with the root in slot 0, and the constructor casts each slot
 * to its widget type for the superclass. No variables or observed fields exist, so the dirty-flag
 * methods only set, test and clear one flag, and executeBindings touches no view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderCatalogActivityBindingImpl extends ReaderCatalogActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Values are positions in the bindings array. R.id.statusCom takes the highest position,
        // 14, which is why mapBindings is asked for 15 slots.
        sViewsWithIds.put(R.id.viewBg, 1);
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.compTop, 3);
        sViewsWithIds.put(R.id.llTotalChapter, 4);
        sViewsWithIds.put(R.id.tvGong, 5);
        sViewsWithIds.put(R.id.tvTotalChapter, 6);
        sViewsWithIds.put(R.id.tvZhang, 7);
        sViewsWithIds.put(R.id.tvSort, 8);
        sViewsWithIds.put(R.id.rv, 9);
        sViewsWithIds.put(R.id.scrollBar, 10);
        sViewsWithIds.put(R.id.llBatchLoad, 11);
        sViewsWithIds.put(R.id.tvBatchLoad, 12);
        sViewsWithIds.put(R.id.loadProgress, 13);
        sViewsWithIds.put(R.id.statusCom, 14);
    }

    public ReaderCatalogActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // This count must stay one more than the highest slot in the table, or a lookup would
        // index past the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ReaderCatalogActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and becomes llBg, while slot 2, R.id.rootLayout, is a child. If a
        // view in the layout has a different type from its cast here, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (com.dz.business.reader.ui.component.CatalogTopComp) bindings[3]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[11]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[4]
            , (com.dz.business.reader.ui.component.BatchLoadProgressView) bindings[13]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[9]
            , (com.dz.foundation.ui.view.fastscroll.FastScrollerBar) bindings[10]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[14]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (android.view.View) bindings[1]
            );
        // Only the root's tag is cleared, because the child views were found by id.
        this.llBg.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices, since there are no variables to distinguish.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending from construction until executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is accepted and the value is dropped, so this has no effect on the views.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag without updating any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
