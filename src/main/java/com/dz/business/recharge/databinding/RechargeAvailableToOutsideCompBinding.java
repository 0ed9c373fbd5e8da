/*
 * Exposes the six named views of the recharge_available_to_outside_comp layout, among them the
 * money and pay-way lists and a RechargeCouponComp, as final fields, and builds bindings for that
 * layout. Factories without a component use DataBindingUtil.getDefaultComponent() and forward to
 * the deprecated component overloads, which call ViewDataBinding with
 * R.layout.recharge_available_to_outside_comp. A subclass such as
 * RechargeAvailableToOutsideCompBindingImpl supplies the views.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeAvailableToOutsideCompBinding extends ViewDataBinding {
  public final RechargeCouponComp compCoupon;

  public final DzImageView imgArrow;

  public final DzRecyclerView rvMoney;

  public final DzRecyclerView rvPayWay;

  public final DzTextView tvMore;

  public final DzTextView tvPayWayMore;

  /**
   * Views are taken by position in this parameter order; each is stored once and the fields cannot
   * change afterwards.
   */
  public RechargeAvailableToOutsideCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargeCouponComp compCoupon, DzImageView imgArrow,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvMore, DzTextView tvPayWayMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCoupon = compCoupon;
    this.imgArrow = imgArrow;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
  }

  public static RechargeAvailableToOutsideCompBinding bind(View view) {
    // Reuses bind(View, Object) so both paths reach ViewDataBinding.bind with this layout's id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeAvailableToOutsideCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeAvailableToOutsideCompBinding bind(View view, Object component) {
    // ViewDataBinding.bind returns the base type; the cast holds when the view was inflated from
    // recharge_available_to_outside_comp.
    return (RechargeAvailableToOutsideCompBinding)ViewDataBinding.bind(component, view, R.layout.recharge_available_to_outside_comp);
  }

  @Deprecated
  public static RechargeAvailableToOutsideCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, root, attachToRoot, component);
  }

  public static RechargeAvailableToOutsideCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeAvailableToOutsideCompBinding inflate(LayoutInflater inflater,
      Object component) {
    // Null parent and attachToRoot false: the returned root is not in any container until the
    // caller adds it.
    return ViewDataBinding.<RechargeAvailableToOutsideCompBinding>inflateInternal(inflater, R.layout.recharge_available_to_outside_comp, null, false, component);
  }
}
