/*
 * Typed view holder for the personal_login_account_info layout, exposing a title text view and a
 * content text view. The static inflate and bind overloads supply any missing component or parent
 * arguments, then call ViewDataBinding with this layout's resource id. The concrete subclass
 * assigns both fields once from the mapped view tree.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;

public abstract class PersonalLoginAccountInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views come from the subclass after mapping; _localFieldCount goes to ViewDataBinding as the
   * tracked observable field count.
   */
  public PersonalLoginAccountInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults only the binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personal_login_account_info and returns the binding for its root, which is added to
    // root when attachToRoot is true.
    return ViewDataBinding.<PersonalLoginAccountInfoBinding>inflateInternal(inflater, R.layout.personal_login_account_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalLoginAccountInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalLoginAccountInfoBinding>inflateInternal(inflater, R.layout.personal_login_account_info, null, false, component);
  }

  public static PersonalLoginAccountInfoBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalLoginAccountInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the result to this type.
    return (PersonalLoginAccountInfoBinding)bind(component, view, R.layout.personal_login_account_info);
  }
}
