/*
 * Concrete binding for reader_auto_pay_check_comp, built from an array of root views, with the
 * first root passed up as the binding root. mapBindings fills three slots. Slot 0 is the tagged
 * container, and slots 1 and 2 are the check box and title found by id. The dirty flag only
 * records whether executeBindings has run since the last invalidate.
 */
package com.dz.business.reader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.reader.R;

public class ReaderAutoPayCheckCompBindingImpl extends ReaderAutoPayCheckCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_auto_pay, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
    }

    public ReaderAutoPayCheckCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size is 3, slots 0 to 2. setRootTag later tags every root in roots with this
        // binding.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private ReaderAutoPayCheckCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzCheckBox) bindings[1]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[2]
            );
        // Clears the container's layout tag once its view is mapped into slot 0.
        this.llCheck.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0 and schedules a rebind, and executeBindings resets the flag to 0.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
