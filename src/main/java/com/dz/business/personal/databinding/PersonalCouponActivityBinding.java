/*
 * Declares the binding for R.layout.personal_coupon_activity, with final references to a
 * DzTitleBar, a DzTabBar, a DzTextView and a ViewPager2 that the constructor sets once. The
 * inflate and bind overloads without a component use DataBindingUtil's default component and
 * delegate to the deprecated versions. Those call ViewDataBinding with this layout id and cast the
 * result to this class.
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

public abstract class PersonalCouponActivityBinding extends ViewDataBinding {
    @NonNull
    public final com.dz.business.base.view.DzTitleBar layoutTitle;
    @NonNull
    public final com.dz.foundation.ui.view.tabbar.DzTabBar tabBar;
    @NonNull
    public final com.dz.foundation.ui.widget.DzTextView tvCouponRole;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 vp;
    public PersonalCouponActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dz.business.base.view.DzTitleBar layoutTitle
        , com.dz.foundation.ui.view.tabbar.DzTabBar tabBar
        , com.dz.foundation.ui.widget.DzTextView tvCouponRole
        , androidx.viewpager2.widget.ViewPager2 vp
    ) {
        // Calls the superclass first, as Java requires, then stores the four views in fields that
        // cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tabBar = tabBar;
        this.tvCouponRole = tvCouponRole;
        this.vp = vp;
    }
    /**
     * Defaults the component. With attachToRoot true, the inflated view is added to root as a
     * child.
     */
    @NonNull
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root is neither parented nor attached, so the caller must place it in a view hierarchy.
     */
    @NonNull
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view that has already been inflated. The result may be null, so check it before
     * reading tabBar or vp.
     */
    @Nullable
    public static PersonalCouponActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    //region Multi Inflate Methods 

    @Deprecated
    @NonNull
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCouponActivityBinding) ViewDataBinding.inflateInternal(inflater,R.layout.personal_coupon_activity, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PersonalCouponActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (com.dz.business.personal.databinding.PersonalCouponActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.personal_coupon_activity, null, false, component);
    }

    @Deprecated
    @Nullable
    public static PersonalCouponActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is valid only when the binding created for this layout id is this class or a
        // subclass.
        return (com.dz.business.personal.databinding.PersonalCouponActivityBinding)bind(component, view, R.layout.personal_coupon_activity);
    }
    //endregion


}
