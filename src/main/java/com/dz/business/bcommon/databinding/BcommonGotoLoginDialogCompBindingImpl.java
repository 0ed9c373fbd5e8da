/*
 * Binds a dialog layout whose root DzConstraintLayout holds four DzTextView children and no data
 * variables. The public constructor walks the root views once through mapBindings, and the private
 * constructor hands the views it finds to the superclass. After that, the only state is
 * mDirtyFlags, which invalidateAll sets and executeBindings clears.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public class BcommonGotoLoginDialogCompBindingImpl extends BcommonGotoLoginDialogCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 of the bindings array holds the layout root, so the four id-mapped views take
        // slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    public BcommonGotoLoginDialogCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The count 5 covers the root plus the four id-mapped views; for example, the view with
        // R.id.btn_ok lands in bindings[4].
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private BcommonGotoLoginDialogCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Passes slots 3, 4, 2 and 1 in the order the superclass constructor declares its views,
        // not in slot order.
        super(bindingComponent, roots[0], 0
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[1]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, so the view's tag is free
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(roots);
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
