/*
 * Builds the book detail screen binding by walking the inflated view tree once. It finds the root
 * layout by its binding tag and ten child components by their view ids, then hands them to the
 * parent constructor in parameter order. The layout binds no expressions and observes no fields.
 * So the dirty flag only records whether the first binding pass is still pending: the constructor
 * marks it dirty, requestRebind schedules the pass, and executeBindings clears the flag.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp;
import com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp;
import com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp;
import com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp;
import com.dz.business.bookdetail.ui.component.BookDetailGradeComp;
import com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp;
import com.dz.business.bookdetail.ui.component.BookDetailInfoComp;
import com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp;
import com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;

public class BookdetailActivityBindingImpl extends BookdetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the tagged root,
        // so the ids take slots 1 to 10 and the array needs 11 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_layout, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.book_info, 3);
        sViewsWithIds.put(R.id.book_grade, 4);
        sViewsWithIds.put(R.id.book_brief_introduction, 5);
        sViewsWithIds.put(R.id.book_catalogue, 6);
        sViewsWithIds.put(R.id.book_chapter_content, 7);
        sViewsWithIds.put(R.id.title_bar, 8);
        sViewsWithIds.put(R.id.read_layout, 9);
        sViewsWithIds.put(R.id.book_remove, 10);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public BookdetailActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the tree under root once and returns 11 views, indexed by the slot
        // numbers in sViewsWithIds plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private BookdetailActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers follow sViewsWithIds. For example, R.id.book_brief_introduction was put at
        // 5, so bindings[5] becomes bookBriefIntroduction. Changing one table without the other
        // would put the wrong view in a field or make the cast fail.
        super(bindingComponent, root, 0
            , (BookDetailBriefIntroductionComp) bindings[5]
            , (BookDetailCatalogueComp) bindings[6]
            , (BookDetailChapterContentComp) bindings[7]
            , (BookDetailGradeComp) bindings[4]
            , (BookDetailInfoComp) bindings[3]
            , (BookDetailBookRemoveComp) bindings[10]
            , (DzNestedScrollView) bindings[1]
            , (BookDetailReadLayoutComp) bindings[9]
            , (BookDetailTitleBarComp) bindings[8]
            , (BookDetailGradualChangeComp) bindings[2]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the binding tag from the root layout once it has been mapped, leaving setTag free
        // for other uses.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Sets the dirty flag and schedules a pass; hasPendingBindings reports true until that
        // pass runs.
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
                // One bit is enough because nothing else is tracked; hasPendingBindings treats any
                // nonzero value as pending.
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
        // Returns false because the local field count is 0. No observable is registered, so no
        // field change can start a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
