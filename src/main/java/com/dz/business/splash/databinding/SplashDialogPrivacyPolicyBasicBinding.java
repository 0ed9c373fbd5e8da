/*
 * Gives typed access to the title, scrolling content area, content text and the two buttons of the
 * splash_dialog_privacy_policy_basic layout. Callers either inflate the layout through one of the
 * inflate overloads or attach to an existing view through bind. Both routes go through the data
 * binding library, which creates the concrete subclass and fills the five fields. The overloads
 * without a component use DataBindingUtil's default component and then forward to their deprecated
 * counterparts.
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

public abstract class SplashDialogPrivacyPolicyBasicBinding extends ViewDataBinding {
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
   * Stores the five views exactly as passed; the subclass is responsible for casting each mapped
   * slot to the right type before calling this.
   */
  public SplashDialogPrivacyPolicyBasicBinding(Object _bindingComponent, View _root,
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
  public static SplashDialogPrivacyPolicyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id fixes which layout is inflated and which binding class the library
    // creates for it.
    return ViewDataBinding.<SplashDialogPrivacyPolicyBasicBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_basic, root, attachToRoot, component);
  }

  @NonNull
  public static SplashDialogPrivacyPolicyBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SplashDialogPrivacyPolicyBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the root view has no parent layout
    // params until the caller adds it to a container.
    return ViewDataBinding.<SplashDialogPrivacyPolicyBasicBinding>inflateInternal(inflater, R.layout.splash_dialog_privacy_policy_basic, null, false, component);
  }

  public static SplashDialogPrivacyPolicyBasicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SplashDialogPrivacyPolicyBasicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated; the layout id lets the library pick the matching
    // binding class, which makes the cast valid.
    return (SplashDialogPrivacyPolicyBasicBinding)bind(component, view, R.layout.splash_dialog_privacy_policy_basic);
  }
}
