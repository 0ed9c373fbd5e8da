/*
 * Exposes the account selector component and the content container of the bind uid page, along
 * with static bind and inflate helpers for personal_login_bind_uid_activity. The short helpers
 * supply DataBindingUtil's default component and forward to deprecated overloads. Those overloads
 * call the library with the layout id and cast the result to this type. The two fields are final
 * and are set once by the concrete subclass through the constructor.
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
 * Typed binding for personal_login_bind_uid_activity.xml: the bind uid page.
 */
public abstract class PersonalLoginBindUidActivityBinding extends androidx.databinding.ViewDataBinding {
  /**
   * A custom PersonalAccountSelector view found by id in the layout; it is typed as that class so
   * callers can use its own methods directly.
   */
  @NonNull
  public final com.dz.business.personal.ui.component.PersonalAccountSelector layoutAccountSelector;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout layoutContent;

  public PersonalLoginBindUidActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.business.personal.ui.component.PersonalAccountSelector layoutAccountSelector,
      com.dz.foundation.ui.widget.DzLinearLayout layoutContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAccountSelector = layoutAccountSelector;
    this.layoutContent = layoutContent;
  }

  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginBindUidActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class from the layout id; the cast expects this type.
    return (PersonalLoginBindUidActivityBinding)bind(component, view, R.layout.personal_login_bind_uid_activity);
  }

  @Deprecated
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginBindUidActivityBinding)inflateInternal(inflater, R.layout.personal_login_bind_uid_activity, root, attachToRoot, component);
  }

  /**
   * Inflates through the default component, with no parent and no attaching.
   */
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginBindUidActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalLoginBindUidActivityBinding)inflateInternal(inflater, R.layout.personal_login_bind_uid_activity, null, false, component);
  }
}
