/*
 * Abstract typed handle for the logout notice layout, exposing a logout text view, an image view
 * named cbProtocol, a linear layout group, a title bar and two text views as final fields. The
 * constructor only stores the views it receives. Callers obtain instances through the static bind
 * and inflate overloads: the undeprecated ones add the default component, and the deprecated ones
 * call the base class with this layout's id and cast the result.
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
 * Typed binding for personal_logout_notice_activity.xml: the logout notice page.
 */
public abstract class PersonalLogoutNoticeActivityBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnLogout;

  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView cbProtocol;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout groupLogout;

  @NonNull
  public final com.dz.business.base.view.DzTitleBar layoutTitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvNotice;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvProtocol;

  /**
   * Argument order is fixed: three of the six views are DzTextView, so a caller passing them in
   * another order compiles but wires the wrong views.
   */
  public PersonalLogoutNoticeActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView btnLogout,
      com.dz.foundation.ui.widget.DzImageView cbProtocol,
      com.dz.foundation.ui.widget.DzLinearLayout groupLogout,
      com.dz.business.base.view.DzTitleBar layoutTitle,
      com.dz.foundation.ui.widget.DzTextView tvNotice,
      com.dz.foundation.ui.widget.DzTextView tvProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.cbProtocol = cbProtocol;
    this.groupLogout = groupLogout;
    this.layoutTitle = layoutTitle;
    this.tvNotice = tvNotice;
    this.tvProtocol = tvProtocol;
  }

  public static PersonalLogoutNoticeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that already exists instead of inflating one.
    return (PersonalLogoutNoticeActivityBinding)bind(component, view, R.layout.personal_logout_notice_activity);
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is not null, the layout params of the inflated root are resolved against it.
    return (PersonalLogoutNoticeActivityBinding)inflateInternal(inflater, R.layout.personal_logout_notice_activity, root, attachToRoot, component);
  }

  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLogoutNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree comes back detached for the caller to place.
    return (PersonalLogoutNoticeActivityBinding)inflateInternal(inflater, R.layout.personal_logout_notice_activity, null, false, component);
  }
}
