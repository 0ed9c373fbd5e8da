/*
 * Binds the bcommon_policy_tips_comp layout, keeping its root DzConstraintLayout privately while
 * its four text views go to the superclass. Construction maps the views once. After that, the
 * dirty-flag methods form the whole update cycle: invalidateAll marks work, hasPendingBindings
 * reports it, and executeBindings clears it without touching any view, since the layout binds no
 * data.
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

public class BcommonPolicyTipsCompBindingImpl extends BcommonPolicyTipsCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_ok, 4);
    }
    // views
    @NonNull
    private final DzConstraintLayout mboundView0;

    /**
     * Accepts an array of roots; roots[0] becomes the binding's root, and setRootTag marks all of
     * them.
     */
    public BcommonPolicyTipsCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
    }
    private BcommonPolicyTipsCompBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (DzTextView) bindings[3]
            , (DzTextView) bindings[4]
            , (DzTextView) bindings[2]
            , (DzTextView) bindings[1]
            );
        this.mboundView0 = (DzConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means work is pending; 0x1 is the single flag bit this binding
                // sets.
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
        // Reports success for any variableId and stores nothing, as this class has no variable
        // fields to receive a value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind; the local field
        // count passed up is 0.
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
