/*
 * Concrete binding for the read-exit book recommendation dialog. mapBindings walks the inflated
 * tree and fills an eight-slot array from the id-to-index table, and the private constructor hands
 * slots 1 to 7 to the superclass fields while keeping slot 0, the LinearLayout root. No data
 * expressions are bound, so the single dirty bit set at construction is only cleared by
 * executeBindings. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the instance lock.
 */
package com.dz.business.bcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.bcommon.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class BcomonDialogOperationReadExitBookRecBindingImpl extends BcomonDialogOperationReadExitBookRecBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The indices fix each view's slot, but the superclass arguments follow parameter order,
        // so dzRv is passed first yet reads slot 4.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivExit, 3);
        sViewsWithIds.put(R.id.dzRv, 4);
        sViewsWithIds.put(R.id.v_more, 5);
        sViewsWithIds.put(R.id.tvMore, 6);
        sViewsWithIds.put(R.id.tvConvert, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public BcomonDialogOperationReadExitBookRecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 8, with the root at 0 plus the seven ids at 1 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BcomonDialogOperationReadExitBookRecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (DzRecyclerView) bindings[4]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (DzView) bindings[7]
            , (DzTextView) bindings[6]
            , (DzSingleTextView) bindings[1]
            , (DzView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's plain tag is cleared after mapping, and setRootTag then stores this binding
        // on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables or watched fields.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This locked read pairs with the writes in invalidateAll and executeBindings, which
            // can run on another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId is reported as set, though nothing is kept.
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
            // Clearing the flag is the whole pass, since no view depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
