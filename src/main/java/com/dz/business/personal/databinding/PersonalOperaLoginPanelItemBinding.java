/*
 * Gives typed access to the two views of personal_opera_login_panel_item: a plain ImageView and a
 * plain TextView in non-null final fields. Unlike the other bindings in this package, it uses the
 * platform widget types. Instances come from the static bind or inflate methods. The overloads
 * without a component use DataBindingUtil's default component and forward to overloads that pass
 * the layout id to ViewDataBinding and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalOperaLoginPanelItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImg;
    @NonNull
    public final TextView tvTitle;

    /**
     * ivImg comes before tvTitle. The subclass passes slot 1 and then slot 2 in that order.
     */
    public PersonalOperaLoginPanelItemBinding(Object obj, View view, int localFieldCount, ImageView ivImg, TextView tvTitle) {
        super(obj, view, localFieldCount);
        this.ivImg = ivImg;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view already inflated from this item layout.
     */
    public static PersonalOperaLoginPanelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalOperaLoginPanelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalOperaLoginPanelItemBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the component passed to ViewDataBinding and may be null.
        return (PersonalOperaLoginPanelItemBinding) ViewDataBinding.bind(obj, view, R.layout.personal_opera_login_panel_item);
    }

    @NonNull
    @Deprecated
    public static PersonalOperaLoginPanelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (PersonalOperaLoginPanelItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_opera_login_panel_item, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static PersonalOperaLoginPanelItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalOperaLoginPanelItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // No parent is given, so the returned root has no parent layout params until it is
        // attached.
        return (PersonalOperaLoginPanelItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_opera_login_panel_item, null, false, obj);
    }
}
