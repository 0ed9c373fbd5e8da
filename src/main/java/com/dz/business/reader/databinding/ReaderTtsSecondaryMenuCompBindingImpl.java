/*
 * Fills the secondary menu binding. Nine identified views get slots 1 to 9 in a 10-entry array,
 * with the root layout in slot 0, and the constructor casts each slot into the parent's fields. No
 * variables or observed fields exist, so the remaining methods only set, report and clear a single
 * dirty flag.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;

public class ReaderTtsSecondaryMenuCompBindingImpl extends ReaderTtsSecondaryMenuCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot numbers run from 1 to 9 and must stay below the array
     * size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.leftPaddingView, 1);
        sViewsWithIds.put(R.id.rightPaddingView, 2);
        sViewsWithIds.put(R.id.bottomPaddingView, 3);
        sViewsWithIds.put(R.id.menu_bottom, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.divider_1, 6);
        sViewsWithIds.put(R.id.rv_tts, 7);
        sViewsWithIds.put(R.id.divider_2, 8);
        sViewsWithIds.put(R.id.tv_close, 9);
    }
    @NonNull
    private final com.dz.foundation.ui.widget.DzRelativeLayout mboundView0;

    public ReaderTtsSecondaryMenuCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 10: the root slot plus 9 mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ReaderTtsSecondaryMenuCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order matches the parent constructor: bindings[3] is bottomPaddingView,
        // bindings[6] is divider1, bindings[8] is divider2, and so on. A wrong index or cast
        // breaks construction.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (com.dz.foundation.ui.widget.DzView) bindings[6]
            , (com.dz.foundation.ui.widget.DzView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dz.foundation.ui.view.recycler.DzRecyclerView) bindings[7]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzRelativeLayout) bindings[0];
        // Clears the root's plain tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 dirty and requests the first pass.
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
    /**
     * All bits stay set until invalidateAll in the constructor sets the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
