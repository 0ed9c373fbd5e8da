/*
 * Declares the binding for the coupon dialog's fragment layout, whose single view with an id is
 * the recycler rvCouponContent. The static inflate and bind methods resolve the generated
 * implementation through the data binding runtime from the layout id. The overloads without a
 * component use DataBindingUtil's default component.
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

/** Binding of layout recharge_coupon_dialog_fragment (generated form). */
public abstract class RechargeCouponDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rvCouponContent;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; the implementation
   * passes 0.
   */
  protected RechargeCouponDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, DzRecyclerView rvCouponContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCouponContent = rvCouponContent;
  }

  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding that matches its id. When
    // attachToRoot is true the view is added to root, as LayoutInflater does.
    return ViewDataBinding.<RechargeCouponDialogFragmentBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root's layout params from the XML are not applied against a container,
    // and the view is left unattached.
    return ViewDataBinding.<RechargeCouponDialogFragmentBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_fragment, null, false, component);
  }

  public static RechargeCouponDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated recharge_coupon_dialog_fragment layout, because the
    // binding is found through the layout tag on that view.
    return (RechargeCouponDialogFragmentBinding) bind(component, view, R.layout.recharge_coupon_dialog_fragment);
  }
}
