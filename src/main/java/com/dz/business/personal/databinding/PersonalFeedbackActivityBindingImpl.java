/*
 * Implements the feedback-screen binding by mapping layout ids to fixed slots of a bindings array
 * and passing the views in those slots to the parent constructor. A dirty-flag word records
 * whether a rebind is pending. The layout declares no variables or expressions, so executeBindings
 * touches no view and only clears the flag that invalidateAll set.
 */
package com.dz.business.personal.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dz.business.personal.R;

public class PersonalFeedbackActivityBindingImpl extends PersonalFeedbackActivityBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root, so seven ids fill slots 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.type_comp, 2);
        sViewsWithIds.put(R.id.split_line1, 3);
        sViewsWithIds.put(R.id.contact_information_comp, 4);
        sViewsWithIds.put(R.id.split_line2, 5);
        sViewsWithIds.put(R.id.upload_pictures_comp, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }

    public PersonalFeedbackActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are seven ids plus the root; for example R.id.btn_submit lands in slot 7,
        // which becomes the btnSubmit argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PersonalFeedbackActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dz.foundation.ui.widget.DzButton) bindings[7]
            , (com.dz.business.personal.ui.component.ContactInformationComp) bindings[4]
            , (com.dz.foundation.ui.widget.DzConstraintLayout) bindings[0]
            , (com.dz.business.personal.ui.component.SettingItemStyle5Comp) bindings[3]
            , (com.dz.business.personal.ui.component.SettingItemStyle5Comp) bindings[5]
            , (com.dz.business.base.view.DzTitleBar) bindings[1]
            , (com.dz.business.personal.ui.component.ProblemTypeComp) bindings[2]
            , (com.dz.business.personal.ui.component.UploadPicturesComp) bindings[6]
            );
        // Clearing the root's layout tag and then calling setRootTag ties the root view to this
        // binding, so a later lookup on the same view finds it.
        this.dzRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at construction, so the first rebind pass still runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // runs.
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
            // Clearing every bit is all a rebind does here, because no expression writes to a
            // view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
