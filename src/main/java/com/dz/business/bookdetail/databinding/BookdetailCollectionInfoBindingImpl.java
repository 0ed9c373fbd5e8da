/*
 * Finds the eleven id'd views of the collection info block in one pass when it is built and hands
 * them to the parent's typed fields. It binds no variables and observes no fields, so its only
 * state is a dirty flag: the constructor marks it dirty, requestRebind schedules executeBindings,
 * and that clears it. The flag is read and written under the instance lock in every method that
 * touches it.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Binding of bookdetail_collection_info.xml, written as the data binding compiler writes it: no variables, only the
 * views with ids (slot 0 is the root, tagged "layout/bookdetail_collection_info_0").
 */
public class BookdetailCollectionInfoBindingImpl extends BookdetailCollectionInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 to 11 in the order the parent constructor takes its views, which lets
        // the private constructor cast them by index.
        sViewsWithIds.put(R.id.cl_info, 1);
        sViewsWithIds.put(R.id.iv_cover, 2);
        sViewsWithIds.put(R.id.tv_cover_corner, 3);
        sViewsWithIds.put(R.id.tv_book_name, 4);
        sViewsWithIds.put(R.id.tv_author, 5);
        sViewsWithIds.put(R.id.tv_book_author, 6);
        sViewsWithIds.put(R.id.tv_book_status, 7);
        sViewsWithIds.put(R.id.tv_grade_number, 8);
        sViewsWithIds.put(R.id.tv_grade_people, 9);
        sViewsWithIds.put(R.id.tv_people_number, 10);
        sViewsWithIds.put(R.id.tv_people_unit, 11);
    }

    public BookdetailCollectionInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
        // The 12 sizes the bindings array: the root plus eleven views.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionInfoBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 0 tells the base class there are no observable fields; each cast below must match
        // the view type in the layout or construction fails with a ClassCastException.
        super(bindingComponent, roots[0], 0
            , (DzConstraintLayout) bindings[1]
            , (DzImageView) bindings[2]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[5]
            , (DzTextView) bindings[6]
            , (DzTextView) bindings[7]
            , (DzTextView) bindings[8]
            , (DzTextView) bindings[9]
            , (DzTextView) bindings[10]
            , (DzTextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Links this binding to its root views so it can be found from them afterwards.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use, as there are no variables to track.
            mDirtyFlags = 0x1L;
        }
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
        // Accepts any variable id and stores nothing, as the binding has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the flag only; no view is written, so a rebind has no visible effect.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits set until the constructor's invalidateAll narrows it to 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
