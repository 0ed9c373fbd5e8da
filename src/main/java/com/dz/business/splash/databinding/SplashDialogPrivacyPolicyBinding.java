/*
 * Exposes the title, scroll container, content text and agree and refuse buttons of the
 * splash_dialog_privacy_policy layout as typed fields, with the same field set as the basic
 * privacy dialog binding. An instance comes from inflating the layout through an inflate overload
 * or from binding an inflated view with bind. Each path reaches the data binding library, which
 * constructs the concrete subclass and fills the fields. Overloads without a component argument
 * supply DataBindingUtil's default one.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashDialogPrivacyPolicyBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnAgree;

  @NonNull
  public final DzButton btnRefuse;

  @NonNull
  public final DzNestedScrollView layoutContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Keeps each view reference as given; the caller must cast each one to its field's type before
   * passing it in.
   */
  public SplashDialogPrivacyPolicyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnAgree, DzButton btnRefuse, DzNestedScrollView layoutContent,
      TextView tvContent, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnRefuse = btnRefuse;
    this.layoutContent = layoutContent;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses the layout id to choose both the layout to inflate and the binding class to create;
    // attachToRoot follows the LayoutInflater rule that root must be non-null when it is true.
    return ViewDataBinding.<SplashDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy, root, attachToRoot, component);
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no layout params until the
    // caller inserts it.
    return ViewDataBinding.<SplashDialogPrivacyPolicyBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy, null, false, component);
  }

  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works on a view inflated elsewhere; the layout id makes the library create this binding
    // type, so the cast holds.
    return (SplashDialogPrivacyPolicyBinding)bind(component, view, R.layout.splash_dialog_privacy_policy);
  }
}
