/*
 * Builds the collection screen binding for a layout with a single root view and fifteen
 * id-addressed child views. A static id-to-slot table tells ViewDataBinding.mapBindings where to
 * put each child in a sixteen-slot array. The private constructor casts those slots into the
 * superclass fields, while the root itself is held here. No variables or observables are bound, so
 * the dirty-flag methods only report and clear a pending rebind.
 */
package com.dz.business.bookdetail.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.bookdetail.R;
import com.dz.business.bookdetail.ui.component.collection.CollectionBookInfoComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionBriefIntroductionComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionCatalogueComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionTitleBarComp;
import com.dz.business.bookdetail.ui.component.collection.CollectionTopBgImageView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class BookdetailCollectionActivityBindingImpl extends BookdetailCollectionActivityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final DzConstraintLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each child view id to its slot; slot 0 is left for the root, which is found by its
        // binding tag instead of an id. For example, R.id.rv goes to slot 7, which the constructor
        // casts to DzRecyclerView and passes as rv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv_layout, 1);
        sViewsWithIds.put(R.id.top_bg, 2);
        sViewsWithIds.put(R.id.book_info, 3);
        sViewsWithIds.put(R.id.book_brief_introduction, 4);
        sViewsWithIds.put(R.id.llCatalogue, 5);
        sViewsWithIds.put(R.id.book_catalogue, 6);
        sViewsWithIds.put(R.id.rv, 7);
        sViewsWithIds.put(R.id.tvMore, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.tvRead, 10);
        sViewsWithIds.put(R.id.cl_add_shelf, 11);
        sViewsWithIds.put(R.id.iv_add_shelf, 12);
        sViewsWithIds.put(R.id.tv_add_shelf, 13);
        sViewsWithIds.put(R.id.statusComp, 14);
        sViewsWithIds.put(R.id.title_bar, 15);
    }

    private long mDirtyFlags = -1L;

    public BookdetailCollectionActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count 16 must cover the highest slot in the table, 15, plus the root slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BookdetailCollectionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CollectionBriefIntroductionComp) bindings[4]
                , (CollectionCatalogueComp) bindings[6]
                , (CollectionBookInfoComp) bindings[3]
                , (DzConstraintLayout) bindings[11]
                , (DzImageView) bindings[12]
                , (DzLinearLayout) bindings[9]
                , (DzLinearLayout) bindings[5]
                , (NestedScrollView) bindings[1]
                , (DzRecyclerView) bindings[7]
                , (StatusComponent) bindings[14]
                , (CollectionTitleBarComp) bindings[15]
                , (CollectionTopBgImageView) bindings[2]
                , (DzTextView) bindings[13]
                , (DzTextView) bindings[8]
                , (DzTextView) bindings[10]
        );
        // The root is kept as a private field because the superclass declares no field for it;
        // clearing its tag removes the layout tag that mapBindings used to find it.
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root with this binding, so DataBindingUtil.getBinding on the root view returns
        // this instance.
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

    /**
     * With no expressions to evaluate, a rebind pass only resets the flag, which makes
     * hasPendingBindings false until invalidateAll sets it to 1 again.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
