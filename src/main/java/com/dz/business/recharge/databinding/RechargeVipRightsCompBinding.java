/*
 * Gives the VIP rights layout's recycler view and title text as final fields, set once by the
 * constructor from a subclass. The static inflate and bind overloads resolve
 * R.layout.recharge_vip_rights_comp through ViewDataBinding, and the ones without a component use
 * DataBindingUtil.getDefaultComponent(). The recycler's adapter and items are not set here.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_vip_rights_comp (generated form). */
public abstract class RechargeVipRightsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView tvVipRightsTitle;

  /**
   * RechargeVipRightsCompBindingImpl calls this with 0 observable fields and the rv view first.
   */
  protected RechargeVipRightsCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView rv, DzTextView tvVipRightsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvVipRightsTitle = tvVipRightsTitle;
  }

  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to the parent; false only borrows the parent's
    // layout params.
    return ViewDataBinding.<RechargeVipRightsCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipRightsCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same layout with no parent, for callers that add the root themselves.
    return ViewDataBinding.<RechargeVipRightsCompBinding>inflateInternal(inflater, R.layout.recharge_vip_rights_comp, null, false, component);
  }

  public static RechargeVipRightsCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipRightsCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root of this layout and casts the result.
    return (RechargeVipRightsCompBinding) bind(component, view, R.layout.recharge_vip_rights_comp);
  }
}
