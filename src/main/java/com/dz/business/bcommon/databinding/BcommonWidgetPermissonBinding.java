/*
 * Holds final references to the views of the bcommon_widget_permisson layout: btnOk (a
 * DzTextView), ivClose (a DzImageView), llDialog (a DzLinearLayout) and tvPlan1 (a DzTextView). It
 * also provides static factories to inflate or bind the layout. Calls without a component get
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which pass the
 * layout id to inflateInternal or bind. A concrete subclass must find the views and pass them to
 * the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonWidgetPermissonBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzLinearLayout llDialog;

  @NonNull
  public final DzTextView tvPlan1;

  /**
   * The parameter order is btnOk, ivClose, llDialog, tvPlan1; each is stored once and never
   * reassigned.
   */
  public BcommonWidgetPermissonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnOk, DzImageView ivClose, DzLinearLayout llDialog,
      DzTextView tvPlan1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.llDialog = llDialog;
    this.tvPlan1 = tvPlan1;
  }

  @NonNull
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false but root is given, root still supplies layout params for the new
    // view.
    return ViewDataBinding.<BcommonWidgetPermissonBinding>inflateInternal(inflater, R.layout.bcommon_widget_permisson, root, attachToRoot, component);
  }

  @NonNull
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonWidgetPermissonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcommonWidgetPermissonBinding>inflateInternal(inflater, R.layout.bcommon_widget_permisson, null, false, component);
  }

  public static BcommonWidgetPermissonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonWidgetPermissonBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view inflated earlier from bcommon_widget_permisson instead of inflating a new one.
    return (BcommonWidgetPermissonBinding)bind(component, view, R.layout.bcommon_widget_permisson);
  }
}
