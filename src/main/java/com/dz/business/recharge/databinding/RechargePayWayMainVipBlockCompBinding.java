/*
 * Holds typed references to the views of the recharge_pay_way_main_vip_block_comp layout: an icon,
 * a selection marker, the root row and the pay-way name text. A caller gets an instance in one of
 * two ways. It can inflate the layout through an inflate overload, or attach to an existing view
 * tree through bind. The overloads without a component fetch DataBindingUtil's default component
 * and pass it to the component overloads, which give the layout id to ViewDataBinding. The four
 * fields are set once in the constructor and are final, so they keep pointing at the same views
 * for the binding's life.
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
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargePayWayMainVipBlockCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgIcon;

  @NonNull
  public final DzView imgPaySelectTag;

  @NonNull
  public final DzLinearLayout llRoot;

  @NonNull
  public final DzTextView tvPayWayName;

  /**
   * Receives views that were already found in the layout. _localFieldCount is the number of
   * observable fields the binding watches, and the concrete subclass passes 0.
   */
  public RechargePayWayMainVipBlockCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView imgIcon, DzView imgPaySelectTag, DzLinearLayout llRoot,
      DzTextView tvPayWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.llRoot = llRoot;
    this.tvPayWayName = tvPayWayName;
  }

  @NonNull
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater ignores attachToRoot when root is null. With a non-null root and false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargePayWayMainVipBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_main_vip_block_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned binding's
    // root view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargePayWayMainVipBlockCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargePayWayMainVipBlockCompBinding>inflateInternal(inflater, R.layout.recharge_pay_way_main_vip_block_comp, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of creating a new one. The layout id tells
   * ViewDataBinding which binding to build for it.
   */
  public static RechargePayWayMainVipBlockCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargePayWayMainVipBlockCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RechargePayWayMainVipBlockCompBinding)bind(component, view, R.layout.recharge_pay_way_main_vip_block_comp);
  }
}
