/*
 * Builds ReaderStoryCatalogDialogBinding from an array of root views. A static table gives twelve
 * view ids slots 1 to 12, and mapBindings fills a 13-slot array with the root in slot 0. The
 * private constructor casts each slot to the superclass field types. The remaining methods only
 * track a dirty flag, because the layout binds no variables or expressions.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderStoryCatalogDialogBindingImpl extends ReaderStoryCatalogDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids mix camel case, such as tvTitle, with snake case, such as tv_subtitle; each must
        // match the layout's android:id exactly.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.iv_cover, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_action_detail, 5);
        sViewsWithIds.put(R.id.iv_arrow, 6);
        sViewsWithIds.put(R.id.tv_catalog_tips, 7);
        sViewsWithIds.put(R.id.iv_sort, 8);
        sViewsWithIds.put(R.id.tv_sort, 9);
        sViewsWithIds.put(R.id.ivClose, 10);
        sViewsWithIds.put(R.id.dzRv, 11);
        sViewsWithIds.put(R.id.statusCom, 12);
    }

    public ReaderStoryCatalogDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 is the twelve id slots plus the root slot.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private ReaderStoryCatalogDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] is the binding root; contentRoot is cast from slot 0, dzRv from slot 11 and
        // tvTitle from slot 1.
        super(bindingComponent, roots[0]
            , 0
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[11]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (android.widget.ImageView) bindings[10]
            , (com.dz.business.base.ui.component.CoverComp) bindings[3]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[8]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[12]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[7]
            , (com.dz.business.base.view.DzSingleTextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the root's lookup tag now that the slots are filled, then records this binding on
        // the roots.
        this.contentRoot.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    /**
     * Sets bit 0x1 and asks for a rebind; executeBindings clears the bit.
     */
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
