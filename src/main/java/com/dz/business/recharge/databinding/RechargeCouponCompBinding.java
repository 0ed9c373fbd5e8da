/*
 * Holds final references to five views of the recharge_coupon_comp layout, two images, a container
 * and two text views, and creates bindings for that layout. Component-free factories use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding with R.layout.recharge_coupon_comp; RechargeCouponCompBindingImpl passes the
 * located views to the constructor.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeCouponCompBinding extends ViewDataBinding {
  public final DzImageView imgArrow;

  public final DzImageView ivCouponTip;

  public final DzRelativeLayout rlArrowRoot;

  public final DzTextView tvCouponContent;

  public final DzTextView tvCouponMoney;

  /**
   * View arguments are matched by position; imgArrow comes first here although it is the last id
   * registered in the subclass.
   */
  public RechargeCouponCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgArrow, DzImageView ivCouponTip, DzRelativeLayout rlArrowRoot,
      DzTextView tvCouponContent, DzTextView tvCouponMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ivCouponTip = ivCouponTip;
    this.rlArrowRoot = rlArrowRoot;
    this.tvCouponContent = tvCouponContent;
    this.tvCouponMoney = tvCouponMoney;
  }

  public static RechargeCouponCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates with the default component; attachToRoot decides whether the layout is added to root
   * or root only provides layout params.
   */
  public static RechargeCouponCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponCompBinding bind(View view, Object component) {
    // The cast relies on the view having been inflated from recharge_coupon_comp.
    return (RechargeCouponCompBinding)ViewDataBinding.bind(component, view, R.layout.recharge_coupon_comp);
  }

  @Deprecated
  public static RechargeCouponCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RechargeCouponCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_comp, root, attachToRoot, component);
  }

  public static RechargeCouponCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponCompBinding inflate(LayoutInflater inflater, Object component) {
    // Produces a parentless root (null parent, attachToRoot false).
    return ViewDataBinding.<RechargeCouponCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_comp, null, false, component);
  }
}
