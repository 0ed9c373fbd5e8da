/*
 * Gives typed access to the recharge VIP agreement component's three views (agreement icon text,
 * tip text, click view), plus static factories that inflate R.layout.recharge_vip_agreement_comp
 * or wrap a view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its overload. That overload hands the layout id to the
 * ViewDataBinding helpers and casts the result to this type.
 */
package com.dz.business.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.R;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargeVipAgreementCompBinding extends ViewDataBinding {
  public final DzTextView tvAgreementIcon;

  public final DzTextView tvTip;

  public final DzView viewClick;

  /**
   * The view fields are set once here; the concrete subclass passes 0 for _localFieldCount because
   * it observes nothing.
   */
  public RechargeVipAgreementCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvAgreementIcon, DzTextView tvTip, DzView viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgreementIcon = tvAgreementIcon;
    this.tvTip = tvTip;
    this.viewClick = viewClick;
  }

  /**
   * Binds an already inflated view instead of inflating, so the view must come from this layout
   * for the cast to hold.
   */
  public static RechargeVipAgreementCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RechargeVipAgreementCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipAgreementCompBinding bind(View view, Object component) {
    return (RechargeVipAgreementCompBinding)bind(component, view, R.layout.recharge_vip_agreement_comp);
  }

  @Deprecated
  public static RechargeVipAgreementCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (RechargeVipAgreementCompBinding)inflateInternal(inflater, R.layout.recharge_vip_agreement_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static RechargeVipAgreementCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipAgreementCompBinding inflate(LayoutInflater inflater, Object component) {
    // A null root means LayoutInflater creates no parent layout params for the root element.
    return (RechargeVipAgreementCompBinding)inflateInternal(inflater, R.layout.recharge_vip_agreement_comp, null, false, component);
  }
}
