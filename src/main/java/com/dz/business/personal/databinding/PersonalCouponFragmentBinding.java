/*
 * Declares the binding for R.layout.personal_coupon_fragment, with final references to a
 * DzSmartRefreshLayout and a DzRecyclerView that the constructor sets once. The overloads without
 * a component fetch DataBindingUtil's default component and forward to the deprecated overloads.
 * Those inflate or bind the layout through ViewDataBinding and cast the result to this class.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalCouponFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout;
    @NonNull
    public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvList;
    public PersonalCouponFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.ui.refresh.DzSmartRefreshLayout dzRefreshLayout
        , com.dz.foundation.ui.view.recycler.DzRecyclerView rvList
    ) {
        // The super call must come first. Both views are then stored in final fields, so they stay
        // fixed for the binding's life.
        super(_bindingComponent, _root, _localFieldCount);
        this.dzRefreshLayout = dzRefreshLayout;
        this.rvList = rvList;
    }
    /**
     * Uses the default component. attachToRoot decides whether root receives the inflated view or
     * only supplies its layout params.
     */
    @NonNull
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the root's layout params are not taken from any container.
     */
    @NonNull
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps an inflated view. The result can be null, so check it before using dzRefreshLayout or
     * rvList.
     */
    @Nullable
    public static PersonalCouponFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //region Multi Inflate Methods 

    @Deprecated
    @NonNull
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCouponFragmentBinding) ViewDataBinding.inflateInternal(inflater,R.layout.personal_coupon_fragment, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalCouponFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCouponFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_coupon_fragment, null, false, component);
    }

    @Deprecated
    @Nullable
    public static PersonalCouponFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // This cast succeeds only for the binding the library resolves for
        // R.layout.personal_coupon_fragment.
        return (com.dz.business.personal.databinding.PersonalCouponFragmentBinding)bind(component, view, R.layout.personal_coupon_fragment);
    }
    //endregion


}
