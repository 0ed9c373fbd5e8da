/*
 * Concrete binding for the web view layout. The constructor collects the root and two views found
 * by id into an array and casts the slots into the parent's fields. It then tags the roots and
 * marks itself dirty. No variables or observed fields exist, so executeBindings only resets the
 * dirty flag and the loading bar and status component are driven from outside.
 */
package com.dz.business.base.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;

public class BbaseCompWebviewBindingImpl extends BbaseCompWebviewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the two child ids to array slots 1 and 2, leaving slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusCom, 1);
        sViewsWithIds.put(R.id.loadingBar, 2);
    }

    public BbaseCompWebviewBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Count 3 is the root plus the two ids in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private BbaseCompWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: flContent is bindings[0],
        // loadingBar is bindings[2] and statusCom is bindings[1].
        super(bindingComponent, roots[0], 0
            , (com.dz.foundation.ui.widget.DzFrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            , (com.dz.business.base.ui.component.status.StatusComponent) bindings[1]
            );
        // Only the root's tag is cleared; the other two views were found by id, not by tag.
        this.flContent.setTag(null);
        // Records the binding on every view in roots, while roots[0] alone serves as the binding's
        // root.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag because no variable exists; requestRebind then queues
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts out true because the flags begin with every bit set, and turns false after
            // the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed field, no change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind consists of clearing the flags; loadingBar and statusCom are left
            // untouched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
