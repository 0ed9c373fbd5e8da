/*
 * Declares the typed holder for the recharge_vip_money_desc_comp layout, with three final fields:
 * two DzTextView and one DzView. Overloads without a component fetch DataBindingUtil's default
 * component and forward to Object-typed overloads, which pass this layout's resource id to
 * ViewDataBinding and cast the result to this type. A subclass fills the fields through the
 * constructor.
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
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargeVipMoneyDescCompBinding extends ViewDataBinding {
  /**
   * Each field is final and set once, so it stays tied to the views this binding was created with.
   */
  @NonNull
  public final DzTextView tvExpand;

  @NonNull
  public final DzTextView tvMoneyDes;

  @NonNull
  public final DzView vCover;

  /**
   * Parameters follow the field order, and _localFieldCount passes straight to ViewDataBinding.
   */
  public RechargeVipMoneyDescCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvExpand, DzTextView tvMoneyDes, DzView vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExpand = tvExpand;
    this.tvMoneyDes = tvMoneyDes;
    this.vCover = vCover;
  }

  /**
   * Binds to a view already inflated from this layout rather than inflating one.
   */
  public static RechargeVipMoneyDescCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller must add the result
    // to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RechargeVipMoneyDescCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout id being of this type.
    return (RechargeVipMoneyDescCompBinding)bind(bindingComponent, view, R.layout.recharge_vip_money_desc_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyDescCompBinding)inflateInternal(inflater, R.layout.recharge_vip_money_desc_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipMoneyDescCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached view with no parent layout params.
    return (RechargeVipMoneyDescCompBinding)inflateInternal(inflater, R.layout.recharge_vip_money_desc_comp, null, false, bindingComponent);
  }
}
