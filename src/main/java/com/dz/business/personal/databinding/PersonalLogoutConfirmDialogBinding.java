/*
 * Abstract typed handle for the logout confirm dialog layout, exposing cancel and OK text views, a
 * close image and two further text views as final fields. Instances come from the static bind and
 * inflate overloads, which all end in a base class call with this layout's id followed by a cast.
 * The undeprecated ones only add the default component.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

/**
 * Typed binding for personal_logout_confirm_dialog.xml: the logout confirm dialog.
 */
public abstract class PersonalLogoutConfirmDialogBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnCancel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvAssets;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvContent;

  /**
   * The order of the five view arguments must match the casts in the subclass; btnCancel, btnOk
   * and the two later text views share one type, so a misordering would still compile.
   */
  public PersonalLogoutConfirmDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView btnCancel,
      com.dz.foundation.ui.widget.DzTextView btnOk,
      com.dz.foundation.ui.widget.DzImageView ivClose,
      com.dz.foundation.ui.widget.DzTextView tvAssets,
      com.dz.foundation.ui.widget.DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvAssets = tvAssets;
    this.tvContent = tvContent;
  }

  public static PersonalLogoutConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach flag, adding the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogoutConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated tree rather than inflating one.
    return (PersonalLogoutConfirmDialogBinding)bind(component, view, R.layout.personal_logout_confirm_dialog);
  }

  @Deprecated
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLogoutConfirmDialogBinding)inflateInternal(inflater, R.layout.personal_logout_confirm_dialog, root, attachToRoot, component);
  }

  /**
   * Shortcut using the default component and no parent.
   */
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: no parent, not attached.
    return (PersonalLogoutConfirmDialogBinding)inflateInternal(inflater, R.layout.personal_logout_confirm_dialog, null, false, component);
  }
}
