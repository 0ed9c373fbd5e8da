/*
 * Supplies the concrete row binding. The constructor maps the layout's ids to slots, casts each
 * slot into the parent's fields, tags the root with this binding and requests a rebind. Callers
 * fill the views directly through those fields. The binding cycle here only sets and clears a
 * single dirty bit.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class SearchResultListItemBindingImpl extends SearchResultListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 5 in layout order. The root row takes slot 0, which gives the
        // array size of 6 passed below.
        sViewsWithIds.put(R.id.compCover, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.tvRoleName, 3);
        sViewsWithIds.put(R.id.tvDesc, 4);
        sViewsWithIds.put(R.id.compLabel, 5);
    }

    public SearchResultListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchResultListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: compLabel is mapped to slot 5 and tvDesc to slot 4, so the third and fifth
        // arguments read bindings[5] and bindings[4]. The argument order follows the parent
        // constructor, not the slots.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (CoverComp) bindings[1]
            , (LabelComp) bindings[5]
            , (DzSingleTextView) bindings[2]
            , (DzTextView) bindings[4]
            , (DzSingleTextView) bindings[3]
            );
        // Clears the root's layout tag so that setRootTag can associate the view with this
        // binding.
        this.clRoot.setTag(null);
        setRootTag(root);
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
        // Returns true for any id because nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered, so nothing outside triggers a
        // rebind.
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
