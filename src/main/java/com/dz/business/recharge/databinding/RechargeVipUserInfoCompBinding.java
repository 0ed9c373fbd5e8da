/*
 * Exposes the two image views and three text views of layout recharge_vip_user_info_comp as final
 * typed fields, assigned once in the constructor. Static factories inflate that layout, with or
 * without a parent, or bind a view already inflated from it. Those without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call inflateInternal or
 * bind with R.layout.recharge_vip_user_info_comp.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_vip_user_info_comp (generated form). */
public abstract class RechargeVipUserInfoCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgUserIcon;

  @NonNull
  public final DzImageView imgVipInfoRule;

  @NonNull
  public final DzTextView tvUserId;

  @NonNull
  public final DzTextView tvVipDes;

  @NonNull
  public final DzTextView tvVipState;

  /**
   * A subclass must follow this parameter order: both images first, then tvUserId, tvVipDes and
   * tvVipState.
   */
  protected RechargeVipUserInfoCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView imgUserIcon, DzImageView imgVipInfoRule, DzTextView tvUserId, DzTextView tvVipDes, DzTextView tvVipState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgUserIcon = imgUserIcon;
    this.imgVipInfoRule = imgVipInfoRule;
    this.tvUserId = tvUserId;
    this.tvVipDes = tvVipDes;
    this.tvVipState = tvVipState;
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under the given parent; the root is added to it only when attachToRoot is true.
    return ViewDataBinding.<RechargeVipUserInfoCompBinding>inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipUserInfoCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, leaving the root detached for the caller to place.
    return ViewDataBinding.<RechargeVipUserInfoCompBinding>inflateInternal(inflater, R.layout.recharge_vip_user_info_comp, null, false, component);
  }

  public static RechargeVipUserInfoCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipUserInfoCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated root of this layout and casts the result to this type.
    return (RechargeVipUserInfoCompBinding) bind(component, view, R.layout.recharge_vip_user_info_comp);
  }
}
