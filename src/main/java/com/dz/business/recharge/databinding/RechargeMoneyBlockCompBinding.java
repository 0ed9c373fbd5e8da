/*
 * Holds final references to the five views of layout recharge_money_block_comp: one constraint
 * layout and four text views. Callers get the binding either by inflating
 * R.layout.recharge_money_block_comp, attached to a parent or not, or by binding a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated ones that take it.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_money_block_comp (generated form). */
public abstract class RechargeMoneyBlockCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzTextView tvBottomDesc;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvMoney;

  @NonNull
  public final DzTextView tvMoneyDesc;

  /**
   * A subclass passes the views in this parameter order, one per field, together with its count of
   * observable fields.
   */
  protected RechargeMoneyBlockCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout clRoot, DzTextView tvBottomDesc, DzTextView tvCorner, DzTextView tvMoney, DzTextView tvMoneyDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBottomDesc = tvBottomDesc;
    this.tvCorner = tvCorner;
    this.tvMoney = tvMoney;
    this.tvMoneyDesc = tvMoneyDesc;
  }

  @NonNull
  public static RechargeMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding made for it, cast to this type.
    return ViewDataBinding.<RechargeMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_money_block_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeMoneyBlockCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root is neither attached nor sized by parent layout params until
    // the caller adds it.
    return ViewDataBinding.<RechargeMoneyBlockCompBinding>inflateInternal(inflater, R.layout.recharge_money_block_comp, null, false, component);
  }

  public static RechargeMoneyBlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeMoneyBlockCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of a recharge_money_block_comp hierarchy.
    return (RechargeMoneyBlockCompBinding) bind(component, view, R.layout.recharge_money_block_comp);
  }
}
