/*
 * Finds the chapter-switch bar's nine views and passes them to ReaderMenuSwitchChapterCompBinding.
 * Views with a binding tag and views listed by id in sViewsWithIds are gathered into one slot
 * array, then placed in the parent's fields. No variables or expressions exist, so mDirtyFlags
 * only marks a pending rebind and executeBindings just clears it.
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

public class ReaderMenuSwitchChapterCompBindingImpl extends ReaderMenuSwitchChapterCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 8 are filled by view id, for views found without a binding tag; slots 0 to 2
        // come from tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_pre_ic, 3);
        sViewsWithIds.put(R.id.tv_pre, 4);
        sViewsWithIds.put(R.id.iv_catalog_ic, 5);
        sViewsWithIds.put(R.id.tv_catalog, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
        sViewsWithIds.put(R.id.iv_next_ic, 8);
    }
    // Dirty Flags
    private     long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderMenuSwitchChapterCompBindingImpl(DataBindingComponent bindingComponent, View[] bindRoot) {
        // Nine slots: three tagged containers plus six views found by id.
        this(bindingComponent, bindRoot, ViewDataBinding.mapBindings(bindingComponent, bindRoot, 9, sIncludes, sViewsWithIds));
    }
    private ReaderMenuSwitchChapterCompBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Parameters follow the parent constructor, not slot order, so for example slot 5 becomes
        // ivCatalogIc and slot 0 becomes clPreChapter.
        super(bindingComponent, root[0], 0
            , (DzConstraintLayout) bindings[1]
            , (DzConstraintLayout) bindings[2]
            , (DzConstraintLayout) bindings[0]
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[8]
            , (DzImageView) bindings[3]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[4]
            );
        // Only the three containers were found by tag, so only their tags are cleared.
        this.clCatalog.setTag(null);
        this.clNextChapter.setTag(null);
        this.clPreChapter.setTag(null);
        setRootTag(root);
        // Sets the flag so hasPendingBindings stays true until the first executeBindings.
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
