/*
 * Declares the typed holder for the recharge_vip_money_block_comp layout, with eight final view
 * fields: clRoot as a DzView and the rest as DzTextView. The bind and inflate overloads without a
 * component fetch DataBindingUtil's default component and forward to Object-typed overloads. Those
 * pass this layout's resource id to ViewDataBinding and cast the result to this type. The fields
 * are filled once by the subclass constructor before any caller sees them.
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

public abstract class RechargeVipMoneyBlockCompBinding extends ViewDataBinding {
  /**
   * clRoot is a DzView and not the layout's root container; the subclass keeps that root
   * separately.
   */
  @NonNull
  public final DzView clRoot;

  @NonNull
  public final DzTextView tvBottomDesc;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvMoney;

  @NonNull
  public final DzTextView tvMoneyDes;

  @NonNull
  public final DzTextView tvMoneyUnit;

  @NonNull
  public final DzTextView tvOriginalMoney;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Parameters follow the field declaration order, and _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  public RechargeVipMoneyBlockCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView clRoot, DzTextView tvBottomDesc, DzTextView tvCorner,
      DzTextView tvMoney, DzTextView tvMoneyDes, DzTextView tvMoneyUnit, DzTextView tvOriginalMoney,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds to a view already inflated from this layout instead of creating one.
   */
  public static RechargeVipMoneyBlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params, and the caller adds the returned
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RechargeVipMoneyBlockCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout id being of this type.
    return (RechargeVipMoneyBlockCompBinding)bind(bindingComponent, view, R.layout.recharge_vip_money_block_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyBlockCompBinding)inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes only the default component, leaving parent and attach choices to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false give a detached view with no parent layout params.
    return (RechargeVipMoneyBlockCompBinding)inflateInternal(inflater, R.layout.recharge_vip_money_block_comp, null, false, bindingComponent);
  }
}
