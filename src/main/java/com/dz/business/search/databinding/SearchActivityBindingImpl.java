/*
 * Concrete binding for search_activity. It locates the root and the nine views with ids, hands
 * them to SearchActivityBinding, and then manages a single dirty flag. The layout declares no
 * variables or observed fields, so a rebind only clears that flag. During construction, the root's
 * layout tag is replaced by the binding's own root tag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dz.business.search.R;

public class SearchActivityBindingImpl extends SearchActivityBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view id its slot in the bindings array. Slot 0 is the root, so the ids start
        // at 1, and mapBindings is asked for 10 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_search_title, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.relative_edit, 4);
        sViewsWithIds.put(R.id.iv_delete, 5);
        sViewsWithIds.put(R.id.edit_search, 6);
        sViewsWithIds.put(R.id.comp_home, 7);
        sViewsWithIds.put(R.id.comp_result, 8);
        sViewsWithIds.put(R.id.comp_associate, 9);
    }
    // views
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public SearchActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns 10 views, indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SearchActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, hence 0. Slots follow the table: comp_associate sits at 9, so
        // bindings[9] becomes compAssociate, and rl_search_title sits at 1, so it becomes
        // rlSearchTitle.
        super(bindingComponent, root, 0
            , (com.dz.business.search.ui.component.SearchAssociateComp) bindings[9]
            , (com.dz.business.search.ui.component.SearchHomeComp) bindings[7]
            , (com.dz.business.search.ui.component.SearchResultComp) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[5]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[4]
            , (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // The mapper has already read the layout tag. Clearing it and then calling setRootTag
        // attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The dirty-flag field starts with all bits set, and this call lowers it to 0x1. It also
        // schedules a rebind, so hasPendingBindings reports true until executeBindings runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With no observed fields, no change notification ever asks for a rebind.
     */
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
