/*
 * Holds the icon, title and description views of one VIP rights item layout as final fields,
 * assigned once by the constructor. Static inflate overloads build the layout with or without a
 * parent, and bind wraps a view already inflated from recharge_vip_rights_item_comp. Each overload
 * without a component fills in DataBindingUtil.getDefaultComponent() and delegates.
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

/** Binding of layout recharge_vip_rights_item_comp (generated form). */
public abstract class RechargeVipRightsItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Subclasses pass ivIcon, tvDesc and tvTitle in that order; the Impl maps slot 3 to tvDesc and
   * slot 2 to tvTitle.
   */
  protected RechargeVipRightsItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView ivIcon, DzTextView tvDesc, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding made for the newly inflated root; with attachToRoot true, the root is
    // also added to the given parent.
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached: with no parent, the root's layout attributes are not applied until it is
    // added somewhere.
    return ViewDataBinding.<RechargeVipRightsItemCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_item_comp, null, false, component);
  }

  public static RechargeVipRightsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this item layout.
    return (RechargeVipRightsItemCompBinding) bind(component, view, R.layout.recharge_vip_rights_item_comp);
  }
}
