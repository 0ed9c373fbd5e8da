/*
 * Exposes the eight views of the login page, among them a title bar, a login panel component and
 * the protocol views, together with static bind and inflate helpers for
 * personal_login_main_actiivty. Helpers without a component take DataBindingUtil's default one.
 * They forward to the deprecated overloads, which call the library with the layout id and cast its
 * result to this type. Each field is final and is set only in the constructor.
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
 * Typed binding for personal_login_main_actiivty.xml: the login page.
 */
public abstract class PersonalLoginMainActiivtyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView cbProtocol;

  @NonNull
  public final com.dz.foundation.ui.widget.DzFrameLayout flCheckBox;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivLogo;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutMainLogin;

  /**
   * Typed as the LoginPanelComp component, so callers can reach its own methods without a cast.
   */
  @NonNull
  public final com.dz.business.personal.ui.component.LoginPanelComp layoutOtherLogin;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView layoutPrivacyTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvProtocol;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar tvTitle;

  /**
   * Views arrive in this parameter order, sorted by field name. The two DzImageView parameters
   * share a type, and so do the two DzTextView parameters, so swapping either pair compiles but
   * binds the wrong views.
   */
  public PersonalLoginMainActiivtyBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView cbProtocol,
      com.dz.foundation.ui.widget.DzFrameLayout flCheckBox,
      com.dz.foundation.ui.widget.DzImageView ivLogo,
      com.dz.foundation.ui.widget.DzLinearLayout layoutMainLogin,
      com.dz.business.personal.ui.component.LoginPanelComp layoutOtherLogin,
      com.dz.foundation.ui.widget.DzTextView layoutPrivacyTip,
      com.dz.foundation.ui.widget.DzTextView tvProtocol,
      com.dz.business.base.view.DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbProtocol = cbProtocol;
    this.flCheckBox = flCheckBox;
    this.ivLogo = ivLogo;
    this.layoutMainLogin = layoutMainLogin;
    this.layoutOtherLogin = layoutOtherLogin;
    this.layoutPrivacyTip = layoutPrivacyTip;
    this.tvProtocol = tvProtocol;
    this.tvTitle = tvTitle;
  }

  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginMainActiivtyBinding bind(@NonNull View view, @Nullable Object component) {
    // The library selects the binding from the layout id; the cast expects this type.
    return (PersonalLoginMainActiivtyBinding)bind(component, view, R.layout.personal_login_main_actiivty);
  }

  @Deprecated
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginMainActiivtyBinding)inflateInternal(inflater, R.layout.personal_login_main_actiivty, root, attachToRoot, component);
  }

  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginMainActiivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller places the root.
    return (PersonalLoginMainActiivtyBinding)inflateInternal(inflater, R.layout.personal_login_main_actiivty, null, false, component);
  }
}
