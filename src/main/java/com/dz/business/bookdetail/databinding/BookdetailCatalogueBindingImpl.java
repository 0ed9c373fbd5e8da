/*
 * Builds the catalogue binding from a multi-root layout by mapping five tagged views into a
 * bindings array and passing them to the parent. No expressions or observable fields exist, so the
 * dirty flag only records whether the first binding pass is pending.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class BookdetailCatalogueBindingImpl extends BookdetailCatalogueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All five views are found by binding tags, so no id table is needed.
        sViewsWithIds = null;
    }

    public BookdetailCatalogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Fills slots 0 to 4 by tag number across all roots.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private BookdetailCatalogueBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot-to-field example: tvTitle is slot 0, tvTag 1, tvChapterNumber 2, tvUpdateTime 3 and
        // ivArrow 4. The parameter order differs, so the slot indexes here must match the layout
        // tags.
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[4]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[1]
            , (DzTextView) bindings[0]
            , (DzTextView) bindings[3]
            );
        // Mapping tags are cleared once each view is stored in its field.
        this.ivArrow.setTag(null);
        this.tvChapterNumber.setTag(null);
        this.tvTag.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Stores this binding on each root view for later lookups.
        setRootTag(roots);
        // Marks the first pass as pending and schedules it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // no bound expressions; only clear the dirty state
        synchronized(this) {
            mDirtyFlags = 0L;
        }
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observed fields, so a field change never triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
