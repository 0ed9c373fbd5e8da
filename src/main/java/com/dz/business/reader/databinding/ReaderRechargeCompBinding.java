/*
 * Holds the binding for the reader_recharge_comp layout, whose one referenced view is the
 * DzFrameLayout flContent. The inflate overloads create the layout together with its binding, and
 * the bind overloads wrap a view that was already inflated. Overloads without a component argument
 * pass DataBindingUtil's default component to the deprecated ones, which do the work through
 * ViewDataBinding.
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
import com.dz.foundation.ui.widget.DzFrameLayout;

public abstract class ReaderRechargeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzFrameLayout flContent;

  /**
   * The local field count tells the base class how many observable fields it must watch, and the
   * subclass for this layout passes zero.
   */
  public ReaderRechargeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzFrameLayout flContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
  }

  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderRechargeCompBinding>inflateInternal(inflater, R.layout.reader_recharge_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderRechargeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not turned into layout params and nothing
    // is attached.
    return ViewDataBinding.<ReaderRechargeCompBinding>inflateInternal(inflater, R.layout.reader_recharge_comp, null, false, component);
  }

  public static ReaderRechargeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderRechargeCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of this layout.
    return (ReaderRechargeCompBinding)bind(component, view, R.layout.reader_recharge_comp);
  }
}
