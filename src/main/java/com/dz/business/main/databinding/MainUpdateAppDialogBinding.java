/*
 * Gives typed access to the views of the main_update_app_dialog layout, including a
 * DzNestedScrollView, a plain TextView for the content and a DzView. The inflate overloads resolve
 * through ViewDataBinding.inflateInternal with this layout id, and the bind overloads resolve
 * through ViewDataBinding.bind. Forms without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor assigns each final view field exactly
 * once.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class MainUpdateAppDialogBinding extends ViewDataBinding {
  public final DzImageView ivClose;

  public final DzImageView ivHead;

  public final DzNestedScrollView layoutContent;

  public final DzTextView tvCancel;

  public final TextView tvContent;

  public final DzTextView tvDetermine;

  public final DzTextView tvTitle;

  public final DzView viewMask;

  /**
   * The views are already located by the subclass. _localFieldCount sizes observable-field
   * tracking in ViewDataBinding, and MainUpdateAppDialogBindingImpl passes 0.
   */
  public MainUpdateAppDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivClose, DzImageView ivHead, DzNestedScrollView layoutContent,
      DzTextView tvCancel, TextView tvContent, DzTextView tvDetermine, DzTextView tvTitle,
      DzView viewMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.layoutContent = layoutContent;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
    this.viewMask = viewMask;
  }

  public static MainUpdateAppDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root provides only layout parameters, and the returned root view
    // is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainUpdateAppDialogBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the root view's layout parameters come from the container it is later
    // added to.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Each public inflate call reaches this one, so R.layout.main_update_app_dialog is the only
    // layout id used for inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_update_app_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static MainUpdateAppDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_update_app_dialog, null, false, component);
  }

  public static MainUpdateAppDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppDialogBinding bind(View view, Object component) {
    // The cast succeeds only if view is the root of a main_update_app_dialog layout.
    return (MainUpdateAppDialogBinding)bind(component, view, R.layout.main_update_app_dialog);
  }
}
