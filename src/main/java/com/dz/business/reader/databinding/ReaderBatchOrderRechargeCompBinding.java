/*
 * Gives typed access to the pay way component and the money list of the batch order recharge
 * layout. Static factories inflate that layout or bind a view already inflated from it. The
 * overloads without a component fall through to the deprecated ones with the default component,
 * and those pass the layout id to ViewDataBinding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.RechargePayWayComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ReaderBatchOrderRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final RechargePayWayComp compPayWay;

  @NonNull
  public final DzRecyclerView rvMoney;

  /**
   * The root handed to the parent is the first of the layout's top-level views. Both view fields
   * are final and fixed for the life of the binding.
   */
  public ReaderBatchOrderRechargeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargePayWayComp compPayWay, DzRecyclerView rvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compPayWay = compPayWay;
    this.rvMoney = rvMoney;
  }

  @NonNull
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ReaderBatchOrderRechargeCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_recharge_comp, null, false, component);
  }

  @NonNull
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is true, the inflated views are added to root. Otherwise root only
    // supplies layout parameters for the returned tree.
    return ViewDataBinding.<ReaderBatchOrderRechargeCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_recharge_comp, root, attachToRoot, component);
  }

  public static ReaderBatchOrderRechargeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderRechargeCompBinding bind(@NonNull View view, Object component) {
    return (ReaderBatchOrderRechargeCompBinding)bind(component, view, R.layout.reader_batch_order_recharge_comp);
  }
}
