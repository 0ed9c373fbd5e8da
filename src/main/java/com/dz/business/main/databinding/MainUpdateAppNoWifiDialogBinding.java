/*
 * Gives typed access to the six views of the main_update_app_no_wifi_dialog layout. That includes
 * a plain TextView for the content and two DzImageViews. The inflate and bind overloads all
 * resolve with that layout id through ViewDataBinding, using DataBindingUtil.getDefaultComponent()
 * when no component is passed. The final view fields are assigned once, in the constructor.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class MainUpdateAppNoWifiDialogBinding extends ViewDataBinding {
  public final DzImageView ivClose;

  public final DzImageView ivHead;

  public final DzTextView tvCancel;

  public final TextView tvContent;

  public final DzTextView tvDetermine;

  public final DzTextView tvTitle;

  /**
   * The subclass supplies views already found in the tree. _localFieldCount sets how many
   * observable fields ViewDataBinding tracks, and the shown subclass passes 0.
   */
  public MainUpdateAppNoWifiDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivClose, DzImageView ivHead, DzTextView tvCancel,
      TextView tvContent, DzTextView tvDetermine, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  public static MainUpdateAppNoWifiDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root lends only layout parameters, and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MainUpdateAppNoWifiDialogBinding inflate(LayoutInflater inflater) {
    // No parent is used, so layout parameters are applied only once the root view joins a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppNoWifiDialogBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_update_app_no_wifi_dialog, root, attachToRoot, component);
  }

  @Deprecated
  public static MainUpdateAppNoWifiDialogBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.main_update_app_no_wifi_dialog, null, false, component);
  }

  public static MainUpdateAppNoWifiDialogBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainUpdateAppNoWifiDialogBinding bind(View view, Object component) {
    // The cast is valid only for the root view of a main_update_app_no_wifi_dialog layout.
    return (MainUpdateAppNoWifiDialogBinding)bind(component, view, R.layout.main_update_app_no_wifi_dialog);
  }
}
