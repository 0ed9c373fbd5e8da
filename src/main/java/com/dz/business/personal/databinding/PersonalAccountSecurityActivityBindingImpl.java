/*
 * Concrete binding for the account-security layout, built from one mapBindings pass that fills a
 * 19-slot array. Slot 0 holds the DzConstraintLayout root, and slots 1 to 18 hold the ids listed
 * in the static block. The private constructor routes those slots into the parent's eighteen
 * fields, then tags the root and marks the binding dirty. Because the layout declares no
 * variables, setVariable, onFieldChange and executeBindings carry no view updates, and only the
 * dirty flag changes.
 */
package com.dz.business.personal.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class PersonalAccountSecurityActivityBindingImpl extends PersonalAccountSecurityActivityBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The index choices are tied to the casts below. For example, R.id.tv_phone_number is put at
     * 4, and objArr[4] becomes the DzTextView passed as tvPhoneNumber, the second-to-last
     * argument.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final DzConstraintLayout rootView;
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.layout_phone_bkg, 2);
        sViewsWithIds.put(R.id.tv_phone_title, 3);
        sViewsWithIds.put(R.id.tv_phone_number, 4);
        sViewsWithIds.put(R.id.btn_change_phone_number, 5);
        sViewsWithIds.put(R.id.tv_goto_login, 6);
        sViewsWithIds.put(R.id.tv_goto_bind_phone, 7);
        sViewsWithIds.put(R.id.iv_login_arrow, 8);
        sViewsWithIds.put(R.id.iv_bind_arrow, 9);
        sViewsWithIds.put(R.id.layout_phone, 10);
        sViewsWithIds.put(R.id.layout_logoff_bkg, 11);
        sViewsWithIds.put(R.id.tv_logoff_title, 12);
        sViewsWithIds.put(R.id.tv_logoff_subtitle, 13);
        sViewsWithIds.put(R.id.iv_logoff_arrow, 14);
        sViewsWithIds.put(R.id.layout_logout, 15);
        sViewsWithIds.put(R.id.group_non_login, 16);
        sViewsWithIds.put(R.id.group_login_no_bind, 17);
        sViewsWithIds.put(R.id.group_login_has_bind, 18);
    }

    public boolean setVariable(int i, Object obj) {
        return true;
    }

    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public PersonalAccountSecurityActivityBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 19, sIncludes, sViewsWithIds));
    }

    private PersonalAccountSecurityActivityBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The groups appear in reverse slot order (18, 17, 16) because the parent lists has-bind,
        // no-bind, then non-login, while the static block registers them the other way round.
        super(dataBindingComponent, view, 0, (DzTextView) objArr[5], (Group) objArr[18], (Group) objArr[17], (Group) objArr[16], (DzImageView) objArr[9], (DzImageView) objArr[8], (DzImageView) objArr[14], (DzView) objArr[11], (DzView) objArr[15], (DzView) objArr[10], (DzView) objArr[2], (DzTitleBar) objArr[1], (DzTextView) objArr[7], (DzTextView) objArr[6], (DzTextView) objArr[13], (DzTextView) objArr[12], (DzTextView) objArr[4], (DzTextView) objArr[3]);
        this.mDirtyFlags = -1;
        DzConstraintLayout dzConstraintLayout = (DzConstraintLayout) objArr[0];
        this.rootView = dzConstraintLayout;
        // Clears the root's tag, which mapBindings has already read, before setRootTag attaches
        // this binding to the view so that DataBindingUtil.getBinding can find it.
        dzConstraintLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
