/*
 * Gives typed access to the two views of personal_online_service_activity: a DzFrameLayout content
 * area and a DzTitleBar. Both are held in non-null final fields. The static bind and inflate
 * methods are the only ways to obtain an instance. The overloads without a component forward
 * DataBindingUtil's default component to the overloads that take one. Those overloads pass the
 * layout id to ViewDataBinding and cast the returned binding.
 * PersonalOnlineServiceActivityBindingImpl supplies the two views.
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
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class PersonalOnlineServiceActivityBinding extends ViewDataBinding {
    @NonNull
    public final DzFrameLayout contentRoot;
    @NonNull
    public final DzTitleBar titleBar;

    /**
     * The frame layout comes before the title bar, matching the alphabetical field order. The
     * subclass passes slot 2 and then slot 1 accordingly.
     */
    public PersonalOnlineServiceActivityBinding(Object obj, View view, int localFieldCount, DzFrameLayout contentRoot, DzTitleBar titleBar) {
        super(obj, view, localFieldCount);
        this.contentRoot = contentRoot;
        this.titleBar = titleBar;
    }

    /**
     * Wraps a view already inflated from this layout, using the default component.
     */
    public static PersonalOnlineServiceActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PersonalOnlineServiceActivityBinding bind(@NonNull View view, @Nullable Object obj) {
        // Result is cast to this type. obj is the component and may be null.
        return (PersonalOnlineServiceActivityBinding) ViewDataBinding.bind(obj, view, R.layout.personal_online_service_activity);
    }

    @NonNull
    @Deprecated
    public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object obj) {
        return (PersonalOnlineServiceActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_online_service_activity, viewGroup, attachToParent, obj);
    }

    @NonNull
    public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PersonalOnlineServiceActivityBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With no parent and attach false, the root stays detached and has no parent layout
        // params.
        return (PersonalOnlineServiceActivityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.personal_online_service_activity, null, false, obj);
    }
}
