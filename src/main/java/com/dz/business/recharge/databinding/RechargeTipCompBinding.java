/*
 * Gives typed access to the two text views of the recharge_tip_comp layout, a title and a content
 * line. An instance comes from one of the inflate overloads or from bind on an existing view. Each
 * overload without a component looks up DataBindingUtil's default component and forwards to its
 * component counterpart, which passes the layout id to ViewDataBinding. Both fields are final and
 * set once in the constructor.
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

public abstract class RechargeTipCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTipContent;

  @NonNull
  public final DzTextView tvTipTitle;

  /**
   * Parameters come in field-name order (content, then title), not in layout order. Subclasses
   * must pass the views in this order.
   */
  public RechargeTipCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTipContent, DzTextView tvTipTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTipContent = tvTipContent;
    this.tvTipTitle = tvTipTitle;
  }

  @NonNull
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot. When root is given but attachToRoot
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeTipCompBinding>inflateInternal(inflater, R.layout.recharge_tip_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree, so the caller must attach the binding's root view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTipCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeTipCompBinding>inflateInternal(inflater, R.layout.recharge_tip_comp, null, false, component);
  }

  /**
   * Reuses a view tree that already exists. The layout id selects the matching binding for it.
   */
  public static RechargeTipCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeTipCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeTipCompBinding)bind(component, view, R.layout.recharge_tip_comp);
  }
}
