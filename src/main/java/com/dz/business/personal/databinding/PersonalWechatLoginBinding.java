/*
 * Declares the typed handle to the WeChat login layout, whose only public view is btnWechatLogin,
 * plus static bind and inflate factories. Each short overload supplies DataBindingUtil's default
 * component and delegates to a deprecated overload. That overload passes
 * R.layout.personal_wechat_login to the base class and casts the result to this type.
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
 * Typed binding for personal_wechat_login.xml: the WeChat login button.
 */
public abstract class PersonalWechatLoginBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnWechatLogin;

  /**
   * The button is stored as given; _localFieldCount goes to the base class unchanged.
   */
  public PersonalWechatLoginBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView btnWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWechatLogin = btnWechatLogin;
  }

  public static PersonalWechatLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalWechatLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base class to return a binding of this type; any other type throws
    // ClassCastException.
    return (PersonalWechatLoginBinding)bind(component, view, R.layout.personal_wechat_login);
  }

  @Deprecated
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalWechatLoginBinding)inflateInternal(inflater, R.layout.personal_wechat_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalWechatLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalWechatLoginBinding)inflateInternal(inflater, R.layout.personal_wechat_login, null, false, component);
  }
}
