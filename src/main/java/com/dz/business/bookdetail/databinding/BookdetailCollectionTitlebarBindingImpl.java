/*
 * Finds the four id'd views of the collection title bar once, when the binding is built, and
 * passes them to the parent's typed fields. There are no variables or observed fields, so the only
 * state is a dirty flag under the instance lock: invalidateAll sets it and schedules a rebind, and
 * executeBindings clears it without touching any view.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding of bookdetail_collection_titlebar.xml, written as the data binding compiler writes it: no variables, only the
 * views with ids (slot 0 is the root, tagged "layout/bookdetail_collection_titlebar_0").
 */
public class BookdetailCollectionTitlebarBindingImpl extends BookdetailCollectionTitlebarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the parent constructor's argument order: close, name, share icon,
        // share text.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_book_name, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
    }

    public BookdetailCollectionTitlebarBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // Five slots: the root and the four views with ids.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionTitlebarBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzImageView) bindings[1]
            , (DzTextView) bindings[2]
            , (DzImageView) bindings[3]
            , (DzTextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        // Ties this binding to its root views so it can be retrieved from them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so the clear happens on the next
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while storing nothing, since there is nothing to bind.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Done under the same lock as invalidateAll, so a concurrent invalidate is not lost
            // halfway through the clear.
            mDirtyFlags = 0;
        }
    }

    /**
     * Initially all bits set, meaning pending; the constructor replaces this with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
