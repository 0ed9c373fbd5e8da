/*
 * Declares the four text views of the bcommon_goto_login_dialog_comp layout: a title, a content
 * text and two buttons. It also provides static inflate and bind factories. The factories supply
 * DataBindingUtil's default component when none is given and resolve the concrete binding through
 * the mapper by layout id.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonGotoLoginDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnCancel;

  @NonNull
  public final DzTextView btnOk;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores views the subclass already looked up; the fields are final, so they are fixed for the
   * binding's lifetime.
   */
  public BcommonGotoLoginDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzTextView tvContent,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the deprecated four-argument form, which does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonGotoLoginDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_goto_login_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BcommonGotoLoginDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller decides where the inflated root goes.
    return ViewDataBinding.<BcommonGotoLoginDialogCompBinding>inflateInternal(inflater, R.layout.bcommon_goto_login_dialog_comp, null, false, component);
  }

  public static BcommonGotoLoginDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonGotoLoginDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The mapper accepts this layout in both its single-view and view-array paths, wrapping a
    // single view into an array; a wrong tag throws.
    return (BcommonGotoLoginDialogCompBinding)bind(component, view, R.layout.bcommon_goto_login_dialog_comp);
  }
}
