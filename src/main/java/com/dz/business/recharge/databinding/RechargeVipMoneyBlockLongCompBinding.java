/*
 * Declares the typed holder for the recharge_vip_money_block_long_comp layout, with eight final
 * view fields: clRoot as a DzView and the rest as DzTextView. Overloads without a component fetch
 * DataBindingUtil's default component and forward to Object-typed overloads. Those hand this
 * layout's resource id to ViewDataBinding's bind or inflateInternal and cast the result to this
 * type. The fields are set once by a subclass constructor, so they are ready as soon as a static
 * method returns.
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

public abstract class RechargeVipMoneyBlockLongCompBinding extends ViewDataBinding {
  /**
   * clRoot is a DzView and not the root container; the subclass holds that root on its own.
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
   * Parameters follow the field declaration order, and _localFieldCount passes through to
   * ViewDataBinding.
   */
  public RechargeVipMoneyBlockLongCompBinding(Object _bindingComponent, View _root,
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
   * Binds to a view already inflated from this layout rather than making a new one.
   */
  public static RechargeVipMoneyBlockLongCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params, and the caller must add the
    // returned view to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RechargeVipMoneyBlockLongCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast relies on the binding created for this layout id being of this type.
    return (RechargeVipMoneyBlockLongCompBinding)bind(bindingComponent, view, R.layout.recharge_vip_money_block_long_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (RechargeVipMoneyBlockLongCompBinding)inflateInternal(inflater, R.layout.recharge_vip_money_block_long_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and leaves parent and attach choices to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RechargeVipMoneyBlockLongCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and attachToRoot false produce a detached view with no parent layout params.
    return (RechargeVipMoneyBlockLongCompBinding)inflateInternal(inflater, R.layout.recharge_vip_money_block_long_comp, null, false, bindingComponent);
  }
}
