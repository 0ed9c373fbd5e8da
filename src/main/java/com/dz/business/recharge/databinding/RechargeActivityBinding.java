/*
 * Gives typed, final access to the views of the recharge_activity layout and offers static
 * factories that create or attach a binding for it. The overloads without a component argument
 * fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass
 * R.layout.recharge_activity to ViewDataBinding. The class is abstract: a subclass such as
 * RechargeActivityBindingImpl finds each view and hands it to the constructor, so callers use
 * fields like rvMoney or tvDoPay directly.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeTipComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeActivityBinding extends ViewDataBinding {
  /**
   * Every view field is assigned exactly once, in the constructor, from the view carrying the
   * matching id in recharge_activity, e.g. clRoot from cl_root and tvTitle, a DzTitleBar, from
   * tv_title.
   */
  public final DzConstraintLayout clRoot;

  public final RechargeCouponComp compCoupon;

  public final RechargeTipComp compTipsRoot;

  public final RechargeAgreementComp compVipAgreementRoot;

  public final DzLinearLayout llBottomRoot;

  public final DzRecyclerView rvMoney;

  public final DzRecyclerView rvPayWay;

  public final DzTextView tvDoPay;

  public final DzTextView tvPayWayMore;

  public final DzTextView tvPayWayTitle;

  public final DzTextView tvRechargeMoneySubtitle;

  public final DzTextView tvRechargeMoneyTitle;

  public final DzTitleBar tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it; RechargeActivityBindingImpl passes 0. View arguments are matched by position in the
   * order declared here, which is not the layout's slot order.
   */
  public RechargeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, RechargeCouponComp compCoupon, RechargeTipComp compTipsRoot,
      RechargeAgreementComp compVipAgreementRoot, DzLinearLayout llBottomRoot,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzTextView tvDoPay, DzTextView tvPayWayMore,
      DzTextView tvPayWayTitle, DzTextView tvRechargeMoneySubtitle,
      DzTextView tvRechargeMoneyTitle, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compTipsRoot = compTipsRoot;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.llBottomRoot = llBottomRoot;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.tvDoPay = tvDoPay;
    this.tvPayWayMore = tvPayWayMore;
    this.tvPayWayTitle = tvPayWayTitle;
    this.tvRechargeMoneySubtitle = tvRechargeMoneySubtitle;
    this.tvRechargeMoneyTitle = tvRechargeMoneyTitle;
    this.tvTitle = tvTitle;
  }

  public static RechargeActivityBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root; with false root only supplies
   * layout params, as with LayoutInflater.inflate.
   */
  public static RechargeActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityBinding bind(View view, Object component) {
    return (RechargeActivityBinding)ViewDataBinding.bind(component, view, R.layout.recharge_activity);
  }

  @Deprecated
  public static RechargeActivityBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.recharge_activity, root, attachToRoot, component);
  }

  public static RechargeActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeActivityBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is detached
    // and has no parent-supplied layout params.
    return ViewDataBinding.<RechargeActivityBinding>inflateInternal(inflater, R.layout.recharge_activity, null, false, component);
  }
}
