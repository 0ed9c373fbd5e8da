/*
 * Binds reader_story_collapse_item into seven slots. Slot 0 is the root FrameLayout, 1 the
 * ReaderTextView, 2 the cover, 3 the collapse frame and 4 the status component; 5 and 6 are the
 * expand label and icon. It holds no variables. One dirty bit is set by invalidateAll, reported by
 * hasPendingBindings and cleared by executeBindings, which updates no views.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderStoryCollapseItemBindingImpl extends ReaderStoryCollapseItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the expand label and icon are found by id; slots 0 to 4 come from the views' own
        // tags, cleared in the constructor.
        sViewsWithIds.put(R.id.tv_expand, 5);
        sViewsWithIds.put(R.id.iv_expand, 6);
    }

    public ReaderStoryCollapseItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private ReaderStoryCollapseItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // bindings[0] goes to flStoryIntroduce and bindings[3] to flCollapse; the two frames
        // differ in type, so swapping them would fail the cast.
        super(bindingComponent, roots[0], 0
            , (com.dz.business.reader.ui.component.CatalogCardStatusComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[6]
            , (reader.xo.widgets.ReaderTextView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzView) bindings[2]
            );
        // Clears the tags of the five tag-mapped views; the two id-mapped views are not touched
        // here.
        this.compStatus.setTag(null);
        this.flCollapse.setTag(null);
        this.flStoryIntroduce.setTag(null);
        this.readerTextView.setTag(null);
        this.vCover.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for the whole binding; there are no per-variable bits.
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
