/*
 * Implements the personal-page binding by giving each id a fixed slot in a bindings array and
 * handing the views in those slots to the parent constructor. The root view, which has no public
 * field, is kept privately in mboundView0. A dirty-flag word reports pending rebinds. Because the
 * layout has no variables, executeBindings writes no view and only resets the flag.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFragmentBindingImpl extends PersonalFragmentBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow layout order: the header background takes 1 and the dialog frame takes 10,
        // leaving 0 for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header_bkg, 1);
        sViewsWithIds.put(R.id.layout_status_bar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.layout_header, 4);
        sViewsWithIds.put(R.id.compRecord, 5);
        sViewsWithIds.put(R.id.layout_settings, 6);
        sViewsWithIds.put(R.id.item_setting_system, 7);
        sViewsWithIds.put(R.id.item_setting_customer_service, 8);
        sViewsWithIds.put(R.id.item_setting_about_us, 9);
        sViewsWithIds.put(R.id.flDialogRoot, 10);
    }
    /**
     * The layout root, held here because the parent class has no field for it.
     */
    @NonNull
    private final com.dz.foundation.ui.widget.DzConstraintLayout mboundView0;

    public PersonalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots are ten ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private PersonalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, R.id.flDialogRoot is mapped to slot 10, and bindings[10] becomes the second
        // argument, flDialogRoot.
        super(bindingComponent, root, 0
            , (com.dz.business.personal.ui.component.PersonalRecordComp) bindings[5]
            , (android.widget.FrameLayout) bindings[10]
            , (com.dz.foundation.ui.widget.DzView) bindings[1]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[9]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[8]
            , (com.dz.business.personal.ui.widget.DzPersonalSettingItem) bindings[7]
            , (com.dz.business.personal.ui.component.PersonalHeaderComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[6]
            , (com.dz.business.base.view.AlphaTopView) bindings[2]
            , (com.dz.business.base.ui.refresh.DzSmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0];
        // Clearing the root's layout tag before setRootTag lets the root view point back to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty, so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings clears
                // it.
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
            // Nothing is bound to a view, so a rebind only zeroes the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
