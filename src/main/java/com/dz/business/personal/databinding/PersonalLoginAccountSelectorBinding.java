/*
 * Exposes the confirm button and the account list container of the account selector layout, with
 * static bind and inflate helpers for personal_login_account_selector. The helpers without a
 * component take DataBindingUtil's default one. They forward to deprecated overloads that call the
 * library and cast its result to this type. The concrete subclass fills the two final fields once,
 * through the constructor.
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
 * Typed binding for personal_login_account_selector.xml: the account choices and the confirm button.
 */
public abstract class PersonalLoginAccountSelectorBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnOk;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutAccount;

  /**
   * Both view arguments are stored as given; the fields are final, so the binding never points at
   * different views later.
   */
  public PersonalLoginAccountSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView btnOk,
      com.dz.foundation.ui.widget.DzLinearLayout layoutAccount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.layoutAccount = layoutAccount;
  }

  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginAccountSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The deprecated component overloads do the real work; the layout id here tells the library
    // which binding to build.
    return (PersonalLoginAccountSelectorBinding)bind(component, view, R.layout.personal_login_account_selector);
  }

  @Deprecated
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginAccountSelectorBinding)inflateInternal(inflater, R.layout.personal_login_account_selector, root, attachToRoot, component);
  }

  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginAccountSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the root without a parent and without attaching it, which leaves placement to the
    // caller.
    return (PersonalLoginAccountSelectorBinding)inflateInternal(inflater, R.layout.personal_login_account_selector, null, false, component);
  }
}
