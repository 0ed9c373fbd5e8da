/*
 * Gives typed access to the two views of personal_order_setting_activity: a DzRecyclerView and a
 * DzTitleBar. The title bar is held in a field named tvTitle even though it is not a text view.
 * Both fields are non-null and final. The static bind and inflate overloads without a component
 * use DataBindingUtil's default component and forward to the overloads that take one. Those
 * overloads pass the layout id to ViewDataBinding and cast what it returns.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class PersonalOrderSettingActivityBinding extends ViewDataBinding {
    /**
     * List view of the screen. The binding only holds it; adapters and items are set elsewhere.
     */
    @NonNull
    public final DzRecyclerView rv;
    @NonNull
    public final DzTitleBar tvTitle;

    /**
     * rv comes before tvTitle, so callers pass the recycler view first and the title bar second.
     */
    public PersonalOrderSettingActivityBinding(Object obj, View view, int localFieldCount, DzRecyclerView rv, DzTitleBar tvTitle) {
        super(obj, view, localFieldCount);
        this.rv = rv;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view that is already the root of this layout, using the default component.
     */
    public static PersonalOrderSettingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalOrderSettingActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // obj is the component for ViewDataBinding and may be null.
        return (PersonalOrderSettingActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_order_setting_activity);
    }

    @NonNull
    @Deprecated
    public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (PersonalOrderSettingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_order_setting_activity, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalOrderSettingActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false leaves the root detached and without parent layout
        // params.
        return (PersonalOrderSettingActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_order_setting_activity, null, false, obj);
    }
}
