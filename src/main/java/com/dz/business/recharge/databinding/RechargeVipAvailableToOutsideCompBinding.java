/*
 * Declares the typed holder for the recharge_vip_available_to_outside_comp layout, with twelve
 * final view fields and static bind and inflate entry points. Each overload without a component
 * fetches DataBindingUtil's default component and forwards to an Object-typed overload. That
 * overload passes this layout's resource id to ViewDataBinding's bind or inflateInternal and casts
 * the result back to this type. A subclass such as RechargeVipAvailableToOutsideCompBindingImpl
 * supplies the views through the constructor, so callers reach them only through the object those
 * static methods return.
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
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargeVipAvailableToOutsideCompBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once in the constructor, so it keeps referring to the view
   * of the hierarchy this binding was created for.
   */
  @NonNull
  public final DzConstraintLayout clCompCoupon;

  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final DzView dzLine;

  @NonNull
  public final DzImageView imgArrow;

  @NonNull
  public final DzConstraintLayout llMore;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  /**
   * rvMoney and rvPayWay share the DzRecyclerView type, so only the slot each is read from tells
   * them apart; swapping their constructor arguments would still compile.
   */
  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzTextView tvIapDesc;

  @NonNull
  public final DzTextView tvMore;

  @NonNull
  public final DzTextView tvPayWayMore;

  @NonNull
  public final RechargeVipRightsComp vipRightsComp;

  /**
   * Parameters follow the order of the field declarations, not the layout. _localFieldCount goes
   * to ViewDataBinding to size its observed-field tracking, and the shown subclass passes 0.
   */
  public RechargeVipAvailableToOutsideCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clCompCoupon, RechargeCouponComp compCoupon,
      DzView dzLine, DzImageView imgArrow, DzConstraintLayout llMore,
      RechargeVipMoneyDescComp moneyDescComp, DzRecyclerView rvMoney, DzRecyclerView rvPayWay,
      DzTextView tvIapDesc, DzTextView tvMore, DzTextView tvPayWayMore,
      RechargeVipRightsComp vipRightsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.compCoupon = compCoupon;
    this.dzLine = dzLine;
    this.imgArrow = imgArrow;
    this.llMore = llMore;
    this.moneyDescComp = moneyDescComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvIapDesc = tvIapDesc;
    this.tvMore = tvMore;
    this.tvPayWayMore = tvPayWayMore;
    this.vipRightsComp = vipRightsComp;
  }

  /**
   * Attaches to a view that was already inflated from this layout instead of inflating a new one.
   */
  public static RechargeVipAvailableToOutsideCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipAvailableToOutsideCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params, and the caller must add the
    // returned root view to a parent itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout id being of this type.
    return (RechargeVipAvailableToOutsideCompBinding)bind(bindingComponent, view, R.layout.recharge_vip_available_to_outside_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (RechargeVipAvailableToOutsideCompBinding)inflateInternal(inflater, R.layout.recharge_vip_available_to_outside_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipAvailableToOutsideCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipAvailableToOutsideCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false yields a detached view that has no parent layout
    // params yet.
    return (RechargeVipAvailableToOutsideCompBinding)inflateInternal(inflater, R.layout.recharge_vip_available_to_outside_comp, null, false, bindingComponent);
  }
}
