/*
 * Wires the grade dialog's fourteen views with ids into the typed fields of its base binding: the
 * background, arrow, grade text, five star images, five people rows and the people count. The
 * public constructor lets mapBindings walk the inflated tree and fill a 15-slot array indexed
 * through sViewsWithIds. The private constructor then casts that array field by field. There are
 * no variables or observables, so the only state is mDirtyFlags: the constructor's invalidateAll
 * marks it dirty and asks for a rebind, and executeBindings just clears it.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.business.bookdetail.ui.component.BookDetailGradePeopleItemComp;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Binding of bookdetail_dialog_grade.xml, written as the data binding compiler writes it: no variables, only the
 * views with ids (slot 0 is the root, tagged "layout/bookdetail_dialog_grade_0").
 */
public class BookdetailDialogGradeBindingImpl extends BookdetailDialogGradeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot numbers here must match the
     * indexes cast in the private constructor: R.id.tv_grade goes to slot 3, which becomes the
     * DzTextView grade argument.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg, 1);
        sViewsWithIds.put(R.id.iv_arrow, 2);
        sViewsWithIds.put(R.id.tv_grade, 3);
        sViewsWithIds.put(R.id.iv_star_1, 4);
        sViewsWithIds.put(R.id.iv_star_2, 5);
        sViewsWithIds.put(R.id.iv_star_3, 6);
        sViewsWithIds.put(R.id.iv_star_4, 7);
        sViewsWithIds.put(R.id.iv_star_5, 8);
        sViewsWithIds.put(R.id.people_item_1, 9);
        sViewsWithIds.put(R.id.people_item_2, 10);
        sViewsWithIds.put(R.id.people_item_3, 11);
        sViewsWithIds.put(R.id.people_item_4, 12);
        sViewsWithIds.put(R.id.people_item_5, 13);
        sViewsWithIds.put(R.id.tv_people_number, 14);
    }

    public BookdetailDialogGradeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count, slot 0 plus the 14 ids above. sIncludes is null, so no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private BookdetailDialogGradeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzView) bindings[1]
            , (DzImageView) bindings[2]
            , (DzTextView) bindings[3]
            , (DzImageView) bindings[4]
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[6]
            , (DzImageView) bindings[7]
            , (DzImageView) bindings[8]
            , (BookDetailGradePeopleItemComp) bindings[9]
            , (BookDetailGradePeopleItemComp) bindings[10]
            , (BookDetailGradePeopleItemComp) bindings[11]
            , (BookDetailGradePeopleItemComp) bindings[12]
            , (BookDetailGradePeopleItemComp) bindings[13]
            , (DzTextView) bindings[14]
            );
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
