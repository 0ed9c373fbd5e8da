/*
 * Gives typed access to the views of the splash_dialog_privacy_policy_hold layout: a tips
 * container, a guideline, a title and two text actions. Callers inflate the layout with an inflate
 * overload or attach to an existing view with bind. The data binding library creates the concrete
 * subclass in either case and fills the fields. The overloads without a component pass
 * DataBindingUtil's default component to their deprecated forms.
 */
package com.dz.business.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SplashDialogPrivacyPolicyHoldBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTips;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Stores the five views as passed; the subclass must supply them already cast, in the parameter
   * order shown.
   */
  public SplashDialogPrivacyPolicyHoldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clTips, Guideline guideline, DzTextView tvCancel,
      DzTextView tvDetermine, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and, when attachToRoot is true, adds the result to root, which then
    // must be non-null.
    return ViewDataBinding.<SplashDialogPrivacyPolicyHoldBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_hold, root, attachToRoot, component);
  }

  @NonNull
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the root view has no parent and no parent layout params until the caller
    // adds it.
    return ViewDataBinding.<SplashDialogPrivacyPolicyHoldBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_hold, null, false, component);
  }

  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyHoldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this binding class for the view, which makes the cast to this type
    // hold.
    return (SplashDialogPrivacyPolicyHoldBinding)bind(component, view, R.layout.splash_dialog_privacy_policy_hold);
  }
}
