/*
 * Gives typed access to the tips dialog's title, description text and confirm view, and creates or
 * attaches that layout through the data binding library. Overloads without a component argument
 * read the default component and forward it to their deprecated counterparts. Those counterparts
 * call ViewDataBinding with the fixed layout id personal_common_tips_dialog and cast the result
 * back to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalCommonTipsDialogBinding extends ViewDataBinding {
    public final DzTextView tvDec;
    public final DzTextView tvDetermine;
    public final DzTextView tvTitle;

    /**
     * The int is passed unchanged to ViewDataBinding as its count of observed fields. The three
     * views are stored once, in the order tvDec, tvDetermine, tvTitle.
     */
    public PersonalCommonTipsDialogBinding(Object obj, View view, int i, DzTextView tvDec, DzTextView tvDetermine, DzTextView tvTitle) {
        super(obj, view, i);
        this.tvDec = tvDec;
        this.tvDetermine = tvDetermine;
        this.tvTitle = tvTitle;
    }

    /**
     * Passes a null parent and no attaching, so the caller adds the root itself.
     */
    public static PersonalCommonTipsDialogBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Attaches to viewGroup only when z is true. Otherwise viewGroup just supplies layout
     * parameters.
     */
    public static PersonalCommonTipsDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCommonTipsDialogBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (PersonalCommonTipsDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_common_tips_dialog, null, false, obj);
    }

    @Deprecated
    public static PersonalCommonTipsDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (PersonalCommonTipsDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_common_tips_dialog, viewGroup, z, obj);
    }

    /**
     * Binds an existing root of the tips dialog layout with the default component.
     */
    public static PersonalCommonTipsDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalCommonTipsDialogBinding bind(View view, Object obj) {
        return (PersonalCommonTipsDialogBinding) ViewDataBinding.bind(obj, view, R.layout.personal_common_tips_dialog);
    }
}
