/*
 * Abstract typed handle for the one-key privacy tip layout. It declares no view fields, so callers
 * reach the views through the root of the base binding. The static bind and inflate overloads
 * differ only in whether they take a parent, attach flag or component, and each ends in the base
 * class call with this layout's id.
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
 * Typed binding for personal_login_onekey_privacy_tip.xml: the privacy tip of the one-key login.
 */
public abstract class PersonalLoginOnekeyPrivacyTipBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Passes through to the base constructor; there are no views to store.
   */
  public PersonalLoginOnekeyPrivacyTipBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree inflated elsewhere; the cast narrows the base class's general result.
    return (PersonalLoginOnekeyPrivacyTipBinding)bind(component, view, R.layout.personal_login_onekey_privacy_tip);
  }

  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginOnekeyPrivacyTipBinding)inflateInternal(inflater, R.layout.personal_login_onekey_privacy_tip, root, attachToRoot, component);
  }

  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginOnekeyPrivacyTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the tree comes back detached.
    return (PersonalLoginOnekeyPrivacyTipBinding)inflateInternal(inflater, R.layout.personal_login_onekey_privacy_tip, null, false, component);
  }
}
