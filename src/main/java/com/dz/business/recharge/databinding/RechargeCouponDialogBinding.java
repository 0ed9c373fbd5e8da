/*
 * Declares typed, final references to the views of the recharge_coupon_dialog layout, including a
 * DzTabBar, a ViewPager2, a LottieAnimationView and several text and image views, and offers
 * static factories for that layout. Overloads without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads, which
 * call ViewDataBinding with R.layout.recharge_coupon_dialog. A subclass has to find the views and
 * pass them in constructor order.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.recharge.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeCouponDialogBinding extends ViewDataBinding {
  public final DzImageView imgCouponClose;

  public final DzImageView imgCouponRuleTip;

  public final DzRelativeLayout llLoadingRoot;

  public final LottieAnimationView lottieView;

  public final DzRelativeLayout rlOkRoot;

  public final DzTabBar tabBar;

  public final DzTextView tvCouponTitle;

  public final DzTextView tvOk;

  public final DzTextView tvSelectCouponTip;

  public final ViewPager2 vpContent;

  /**
   * Ten views are taken by position in this order and stored once; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  public RechargeCouponDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgCouponClose, DzImageView imgCouponRuleTip, DzRelativeLayout llLoadingRoot,
      LottieAnimationView lottieView, DzRelativeLayout rlOkRoot, DzTabBar tabBar,
      DzTextView tvCouponTitle, DzTextView tvOk, DzTextView tvSelectCouponTip,
      ViewPager2 vpContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCouponClose = imgCouponClose;
    this.imgCouponRuleTip = imgCouponRuleTip;
    this.llLoadingRoot = llLoadingRoot;
    this.lottieView = lottieView;
    this.rlOkRoot = rlOkRoot;
    this.tabBar = tabBar;
    this.tvCouponTitle = tvCouponTitle;
    this.tvOk = tvOk;
    this.tvSelectCouponTip = tvSelectCouponTip;
    this.vpContent = vpContent;
  }

  public static RechargeCouponDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated dialog layout is added to root; with false root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogBinding bind(View view, Object component) {
    // The cast holds when the view was inflated from recharge_coupon_dialog.
    return (RechargeCouponDialogBinding)ViewDataBinding.bind(component, view, R.layout.recharge_coupon_dialog);
  }

  @Deprecated
  public static RechargeCouponDialogBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog, root, attachToRoot, component);
  }

  public static RechargeCouponDialogBinding inflate(LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogBinding inflate(LayoutInflater inflater, Object component) {
    // The returned root has no parent (null, attachToRoot false), so the caller attaches it
    // itself.
    return ViewDataBinding.<RechargeCouponDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog, null, false, component);
  }
}
