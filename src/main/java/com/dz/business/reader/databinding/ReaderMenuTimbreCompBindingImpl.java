/*
 * Finds the timbre row's seven views and passes them to ReaderMenuTimbreCompBinding. Tagged views
 * and those listed by id in sViewsWithIds are collected into one slot array before the parent's
 * fields are set. With no variables or expressions, mDirtyFlags only records a pending rebind,
 * which executeBindings clears without updating any view.
 */
package com.dz.business.reader.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public class ReaderMenuTimbreCompBindingImpl extends ReaderMenuTimbreCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are filled by view id; slot 0 (the title) and slot 1 (the container) come
        // from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_timbre, 2);
        sViewsWithIds.put(R.id.tv_timbre, 3);
        sViewsWithIds.put(R.id.tv_switch, 4);
        sViewsWithIds.put(R.id.iv_arrow, 5);
        sViewsWithIds.put(R.id.group_switch, 6);
    }
    // Dirty Flags
    private     long mDirtyFlags = 0xffffffffffffffffL;

    public ReaderMenuTimbreCompBindingImpl(DataBindingComponent bindingComponent, View[] bindRoot) {
        // Seven slots: two tagged views plus five found by id.
        this(bindingComponent, bindRoot, ViewDataBinding.mapBindings(bindingComponent, bindRoot, 7, sIncludes, sViewsWithIds));
    }
    private ReaderMenuTimbreCompBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Parameters follow the parent's order, not slot order; for example, slot 6 is the Group
        // and slot 0 is tvTimbreTitle.
        super(bindingComponent, root[0], 0
            , (DzConstraintLayout) bindings[1]
            , (Group) bindings[6]
            , (DzImageView) bindings[5]
            , (DzImageView) bindings[2]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[0]
            );
        // Only the two tagged views need their tags cleared.
        this.clTimbre.setTag(null);
        this.tvTimbreTitle.setTag(null);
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

    /**
     * Returns true for every id while storing nothing.
     */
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
