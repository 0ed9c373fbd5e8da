/*
 * Supplies the concrete binding for the second result row. The constructor maps the four ids plus
 * the root to slots, casts them into the parent's fields, tags the root with this binding and
 * marks it dirty. There are no variables or observed fields, so executeBindings only clears the
 * dirty flag.
 */
package com.dz.business.search.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class SearchResultListKocItemBindingImpl extends SearchResultListKocItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4. The root takes slot 0, so the array size passed below is 5.
        sViewsWithIds.put(R.id.compCover, 1);
        sViewsWithIds.put(R.id.tvBookName, 2);
        sViewsWithIds.put(R.id.tvDesc, 3);
        sViewsWithIds.put(R.id.compLabel, 4);
    }

    public SearchResultListKocItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SearchResultListKocItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: compLabel sits in slot 4 and tvDesc in slot 3, so the third argument reads
        // bindings[4] and the fifth reads bindings[3]. Each cast must match the view type in its
        // slot.
        super(bindingComponent, root, 0
            , (DzConstraintLayout) bindings[0]
            , (CoverComp) bindings[1]
            , (LabelComp) bindings[4]
            , (DzSingleTextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Drops the layout tag from the root so that setRootTag can link the view to this binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets just the one bit; any nonzero value makes hasPendingBindings report work.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the layout registers no observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag; the views keep whatever the caller set on them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
