/*
 * Gives typed access to the confirm dialog's title, content text and two buttons, and creates or
 * attaches that layout through the data binding library. Overloads without a component argument
 * read the default component and delegate to their deprecated counterparts. Those counterparts
 * call ViewDataBinding with the fixed layout id personal_common_confirm_dialog_comp and cast the
 * result back to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalCommonConfirmDialogCompBinding extends ViewDataBinding {
    public final DzTextView btnCancel;
    public final DzTextView btnOk;
    public final DzTextView tvContent;
    public final DzTextView tvTitle;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed fields. The views
     * are stored with the cancel button first, then ok, content and title.
     */
    public PersonalCommonConfirmDialogCompBinding(Object obj, View view, int i, DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent, DzTextView tvTitle) {
        super(obj, view, i);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses a null parent and no attaching, so the caller must place the returned root view.
     */
    public static PersonalCommonConfirmDialogCompBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A true z attaches the root to viewGroup. A false z uses viewGroup only for layout
     * parameters.
     */
    public static PersonalCommonConfirmDialogCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCommonConfirmDialogCompBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalCommonConfirmDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_common_confirm_dialog_comp, null, false, obj);
    }

    @Deprecated
    public static PersonalCommonConfirmDialogCompBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalCommonConfirmDialogCompBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_common_confirm_dialog_comp, viewGroup, z, obj);
    }

    /**
     * Binds an already inflated root of the confirm dialog layout, using the default component.
     */
    public static PersonalCommonConfirmDialogCompBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCommonConfirmDialogCompBinding bind(View view, Object obj) {
        return (PersonalCommonConfirmDialogCompBinding) ViewDataBinding.bind(obj, view, R.layout.personal_common_confirm_dialog_comp);
    }
}
