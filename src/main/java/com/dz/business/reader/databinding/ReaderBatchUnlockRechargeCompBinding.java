/*
 * Holds typed references to the two views of the reader_batch_unlock_recharge_comp layout, a
 * RechargePayWayComp and a DzRecyclerView. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that one layout id, and the short
 * forms supply DataBindingUtil's default component.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.order.RechargePayWayComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ReaderBatchUnlockRechargeCompBinding extends ViewDataBinding {
  /**
   * Stores the views the concrete subclass located; _localFieldCount is passed on to
   * ViewDataBinding unchanged.
   */
  public ReaderBatchUnlockRechargeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RechargePayWayComp compPayWay,
      DzRecyclerView rvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compPayWay = compPayWay;
    this.rvMoney = rvMoney;
  }

  /**
   * Set once in the constructor and never reassigned.
   */
  public final RechargePayWayComp compPayWay;

  public final DzRecyclerView rvMoney;


  /**
   * root and attachToParent act as in LayoutInflater.inflate: with attachToParent false, root only
   * lends layout parameters.
   */
  public static ReaderBatchUnlockRechargeCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchUnlockRechargeCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ReaderBatchUnlockRechargeCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_recharge_comp, root, attachToParent, bindingComponent);
  }

  /**
   * Casts the result of the generic bind, which is keyed by this layout's id, so the view should
   * be the root of that layout.
   */
  @Deprecated
  public static ReaderBatchUnlockRechargeCompBinding bind(View view,
      Object bindingComponent) {
    return (ReaderBatchUnlockRechargeCompBinding)bind(bindingComponent, view, R.layout.reader_batch_unlock_recharge_comp);
  }

  public static ReaderBatchUnlockRechargeCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  public static ReaderBatchUnlockRechargeCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchUnlockRechargeCompBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ReaderBatchUnlockRechargeCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_recharge_comp, null, false, bindingComponent);
  }
}
