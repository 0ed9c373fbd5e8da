/*
 * Concrete binding for the settings screen: it locates ten views in the inflated tree, hands them
 * to the parent's fields and tracks whether a rebind is pending. mapBindings fills ten slots, with
 * slot 0 as the root and slots 1 to 9 following sViewsWithIds from the title to the exit button.
 * There is no private root field; the root is reached through the parent's dzRoot field. Dirty
 * state sits in mDirtyFlags under synchronized(this): invalidateAll sets it and executeBindings
 * clears it.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public class PersonalSettingActivityBindingImpl extends PersonalSettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the listed order: tv_title is 1 and btn_exit_account is 9, so the
        // array built by mapBindings needs ten entries.
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.itemAccount, 2);
        sViewsWithIds.put(R.id.itemTeenager, 3);
        sViewsWithIds.put(R.id.itemIndividuation, 4);
        sViewsWithIds.put(R.id.itemSubscriber, 5);
        sViewsWithIds.put(R.id.itemPush, 6);
        sViewsWithIds.put(R.id.itemPrivacy, 7);
        sViewsWithIds.put(R.id.btn_change_account, 8);
        sViewsWithIds.put(R.id.btn_exit_account, 9);
    }

    public PersonalSettingActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PersonalSettingActivityBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slots are cast in the parent's parameter order, so btnChangeAccount takes slot 8, dzRoot
        // slot 0 and tvTitle slot 1.
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzTextView) bindings[8]
            , (com.dz.foundation.ui.widget.DzTextView) bindings[9]
            , (com.dz.foundation.ui.widget.DzLinearLayout) bindings[0]
            , (com.dz.business.personal.ui.component.PersonalSettingItemComp) bindings[2]
            , (com.dz.business.personal.ui.component.PersonalSettingItemComp) bindings[4]
            , (com.dz.business.personal.ui.component.PersonalSettingItemComp) bindings[7]
            , (com.dz.business.personal.ui.component.PersonalSettingItemComp) bindings[6]
            , (com.dz.business.personal.ui.component.PersonalSettingItemComp) bindings[5]
            , (com.dz.business.personal.ui.component.PersonalSettingItemComp) bindings[3]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            );
        // dzRoot is the root view, so its tag is cleared here before setRootTag stores this
        // binding on it.
        this.dzRoot.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, so no field change schedules a rebind.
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
