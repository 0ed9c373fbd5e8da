/*
 * Exposes the four views of the recharge_tip_dialog layout: a confirm button, a close image, a
 * content text and a title text. Instances are created by the inflate overloads or by bind on an
 * existing tree. The overloads without a component supply DataBindingUtil's default component and
 * delegate to the component overloads, which pass R.layout.recharge_tip_dialog to ViewDataBinding.
 * All four fields are final and are set only in the constructor, so callers can attach listeners
 * such as close and confirm handlers to stable references.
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
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class RechargeTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnIKnow;

  @NonNull
  public final DzImageView imgClose;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Views arrive in alphabetical field order: btnIKnow, imgClose, tvContent, tvTitle. Subclasses
   * must keep that order when passing views they look up.
   */
  public RechargeTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnIKnow, DzImageView imgClose, DzTextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIKnow = btnIKnow;
    this.imgClose = imgClose;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A null root makes LayoutInflater ignore attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeTipDialogBinding>inflateInternal(inflater, R.layout.recharge_tip_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent. A dialog or container must receive the binding's root view
    // before it becomes visible.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeTipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeTipDialogBinding>inflateInternal(inflater, R.layout.recharge_tip_dialog, null, false, component);
  }

  /**
   * Wraps an already inflated view tree and creates no new views.
   */
  public static RechargeTipDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeTipDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeTipDialogBinding)bind(component, view, R.layout.recharge_tip_dialog);
  }
}
