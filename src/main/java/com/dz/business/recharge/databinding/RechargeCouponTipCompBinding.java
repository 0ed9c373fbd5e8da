/*
 * Exposes the single coupon tip text view of layout recharge_coupon_tip_comp as a final field. It
 * offers the usual ways to get the binding: inflate with or without a parent, or bind a view
 * already inflated from that layout. Every overload ends in inflateInternal or bind with
 * R.layout.recharge_coupon_tip_comp, and the overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_coupon_tip_comp (generated form). */
public abstract class RechargeCouponTipCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvCouponTip;

  protected RechargeCouponTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzTextView tvCouponTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponTip = tvCouponTip;
  }

  @NonNull
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot false, the parent supplies layout params but the root stays
    // detached.
    return ViewDataBinding.<RechargeCouponTipCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_tip_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponTipCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RechargeCouponTipCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_tip_comp, null, false, component);
  }

  /**
   * The view must be a root inflated from recharge_coupon_tip_comp.
   */
  public static RechargeCouponTipCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponTipCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeCouponTipCompBinding) bind(component, view, R.layout.recharge_coupon_tip_comp);
  }
}
