/*
 * Concrete binding for main_update_app_no_wifi_dialog: it finds the six views with ids in one pass
 * over the tree rooted at a DzConstraintLayout. The layout has no variables, so the only state is
 * the dirty flag. The constructor sets the flag through invalidateAll, which requests a rebind,
 * and executeBindings clears it. hasPendingBindings reports whether it is still set, and every
 * access is synchronized on this.
 */
package com.dz.business.main.databinding;

import android.view.View;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public class MainUpdateAppNoWifiDialogBindingImpl extends MainUpdateAppNoWifiDialogBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 6 in the bindings array, and slot 0 holds the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_head, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
        sViewsWithIds.put(R.id.tv_determine, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    /**
     * -1 sets all bits until the constructor's invalidateAll stores 1. A value of 0 means no
     * rebind is pending.
     */
    private long mDirtyFlags = -1L;
    // views
    private final DzConstraintLayout mboundView0;

    public MainUpdateAppNoWifiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the root's slot plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainUpdateAppNoWifiDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in the parent's parameter order. For example, tvCancel comes from
        // slot 6 and tvContent from slot 4. Changing an index breaks the match with sViewsWithIds.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzImageView) bindings[2]
            , (com.dz.foundation.ui.widget.DzImageView) bindings[1]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[5]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, where a later
        // bind of the view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and asks for a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, because no variables need separate tracking.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, and every variableId is answered with true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never requests a rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // the layout has no bound variables, so only the dirty state is cleared
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
