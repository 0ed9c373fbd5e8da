/*
 * Abstract typed handle for the verification code input layout, exposing its logo, code entry
 * field and four text views as final fields. A subclass finds and casts these views and hands them
 * to the constructor, which stores them. Callers get an instance through the static bind and
 * inflate overloads: the undeprecated ones supply the default component, and the deprecated ones
 * call the base class with this layout's id.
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
 * Typed binding for personal_login_phone_code_input.xml: the verification code page.
 */
public abstract class PersonalLoginPhoneCodeInputBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivLogo;

  @NonNull
  public final com.dz.business.personal.ui.widget.VerificationCodeEditText layoutCodeInput;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvFreezeTime;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvInputCodeTip;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvPhoneNumber;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRetry;

  /**
   * Argument order must match the order of the casts in the subclass's super call; swapping two
   * views of the same type, such as two DzTextView arguments, would compile but wire the wrong
   * views.
   */
  public PersonalLoginPhoneCodeInputBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzImageView ivLogo,
      com.dz.business.personal.ui.widget.VerificationCodeEditText layoutCodeInput,
      com.dz.foundation.ui.widget.DzTextView tvFreezeTime,
      com.dz.foundation.ui.widget.DzTextView tvInputCodeTip,
      com.dz.foundation.ui.widget.DzTextView tvPhoneNumber,
      com.dz.foundation.ui.widget.DzTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLogo = ivLogo;
    this.layoutCodeInput = layoutCodeInput;
    this.tvFreezeTime = tvFreezeTime;
    this.tvInputCodeTip = tvInputCodeTip;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvRetry = tvRetry;
  }

  public static PersonalLoginPhoneCodeInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast narrows the base result to this type.
    return (PersonalLoginPhoneCodeInputBinding)bind(component, view, R.layout.personal_login_phone_code_input);
  }

  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalLoginPhoneCodeInputBinding)inflateInternal(inflater, R.layout.personal_login_phone_code_input, root, attachToRoot, component);
  }

  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginPhoneCodeInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the tree is returned detached.
    return (PersonalLoginPhoneCodeInputBinding)inflateInternal(inflater, R.layout.personal_login_phone_code_input, null, false, component);
  }
}
