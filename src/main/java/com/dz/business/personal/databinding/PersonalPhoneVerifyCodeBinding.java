/*
 * Exposes the views of the phone verification-code layout as public fields: the phone-number
 * input, a divider, the get-code container, its button text and a Lottie loading animation. Static
 * factories either inflate R.layout.personal_phone_verify_code or bind to a view already inflated
 * from it. The overloads without a component pass the default binding component to the deprecated
 * overloads, which cast the result of inflateInternal or bind.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalPhoneVerifyCodeBinding extends ViewDataBinding {
  /**
   * Declared as a plain TextView rather than a custom text view, so the casts in the subclass must
   * match that type.
   */
  public final TextView btnGetCode;

  public final LottieAnimationView btnLoading;

  public final DzView divider;

  /**
   * A plain EditText holding the phone number typed by the user. Its text is read from the widget,
   * since no data binding expression feeds it.
   */
  public final EditText etPhoneNum;

  public final DzConstraintLayout layoutGetCode;

  /**
   * The subclass supplies the views already resolved from the tree. The local field count tells
   * the base class how many observable fields to track.
   */
  public PersonalPhoneVerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGetCode, LottieAnimationView btnLoading, DzView divider, EditText etPhoneNum,
      DzConstraintLayout layoutGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetCode = btnGetCode;
    this.btnLoading = btnLoading;
    this.divider = divider;
    this.etPhoneNum = etPhoneNum;
    this.layoutGetCode = layoutGetCode;
  }

  /**
   * With attachToRoot false, the parent only provides layout parameters and the caller adds the
   * view.
   */
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the XML root's layout parameters stay unused until the view is
   * placed in a parent.
   */
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is an Object that is passed through to inflateInternal unchanged.
   */
  @Deprecated
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (PersonalPhoneVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_phone_verify_code, root, attachToRoot, component);
  }

  @Deprecated
  public static PersonalPhoneVerifyCodeBinding inflate(LayoutInflater inflater,
      Object component) {
    return (PersonalPhoneVerifyCodeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_phone_verify_code, null, false, component);
  }

  /**
   * The view has to be the root of this same layout, or the result will not be this binding type.
   */
  public static PersonalPhoneVerifyCodeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalPhoneVerifyCodeBinding bind(View view, Object component) {
    // Delegates to ViewDataBinding's protected bind with this layout's id, then casts the result.
    return (PersonalPhoneVerifyCodeBinding)bind(component, view, R.layout.personal_phone_verify_code);
  }
}
