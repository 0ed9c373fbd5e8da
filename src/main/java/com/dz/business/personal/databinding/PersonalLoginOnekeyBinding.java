/*
 * Abstract typed handle for the one-key login layout, exposing its root constraint layout and
 * phone login component as final fields. The static entry points turn an existing view or a
 * LayoutInflater into an instance. The undeprecated overloads supply the default component and
 * delegate to the deprecated ones, which call the base class with this layout's id and cast the
 * result.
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
 * Typed binding for personal_login_onekey.xml: the one-key login page with the phone login.
 */
public abstract class PersonalLoginOnekeyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.business.personal.ui.component.OperaLoginPhoneComp compLoginPhone;

  /**
   * Only stores the views the subclass has already found and cast; no lookup happens here.
   */
  public PersonalLoginOnekeyBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.business.personal.ui.component.OperaLoginPhoneComp compLoginPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compLoginPhone = compLoginPhone;
  }

  public static PersonalLoginOnekeyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginOnekeyBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was inflated elsewhere instead of inflating a new one; the cast is
    // needed because the base call returns a general binding.
    return (PersonalLoginOnekeyBinding)bind(component, view, R.layout.personal_login_onekey);
  }

  @Deprecated
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginOnekeyBinding)inflateInternal(inflater, R.layout.personal_login_onekey, root, attachToRoot, component);
  }

  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginOnekeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new tree detached for the caller to add.
    return (PersonalLoginOnekeyBinding)inflateInternal(inflater, R.layout.personal_login_onekey, null, false, component);
  }
}
