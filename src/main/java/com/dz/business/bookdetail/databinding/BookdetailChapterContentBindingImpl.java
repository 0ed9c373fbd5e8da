/*
 * Binds a layout whose top level holds several views to four view references, with no data
 * variables or expressions to evaluate. The public constructor asks ViewDataBinding.mapBindings to
 * collect the tagged views into a four-slot array. The private constructor hands those slots to
 * the superclass fields and clears their tags. After that, the dirty flag only records whether a
 * rebind pass is still due.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BookdetailChapterContentBindingImpl extends BookdetailChapterContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * All bits are set at construction, so hasPendingBindings reports true until the first
     * executeBindings clears the flag to 0; invalidateAll sets it to 1, which is still nonzero.
     */
    private long mDirtyFlags = -1L;

    public BookdetailChapterContentBindingImpl(DataBindingComponent bindingComponent, View[] root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BookdetailChapterContentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Slots are filled in the order the tagged views are found, and the first top-level view
        // serves as the root: slot 0 becomes tvTitle, 1 tvContent, 2 ivBottomShade and 3
        // tvReadNextChapter.
        super(bindingComponent, root[0], 0
                , (DzView) bindings[2]
                , (DzTextView) bindings[1]
                , (DzTextView) bindings[3]
                , (DzTextView) bindings[0]
        );
        this.ivBottomShade.setTag(null);
        this.tvContent.setTag(null);
        this.tvReadNextChapter.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
