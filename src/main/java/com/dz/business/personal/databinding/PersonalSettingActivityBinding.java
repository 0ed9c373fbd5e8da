/*
 * Holds references to the settings screen's title bar, six setting rows, two account buttons and
 * the root linear layout, and offers static factories to obtain them. Each inflate overload
 * without a component supplies DataBindingUtil's default component and delegates to a deprecated
 * overload. That overload passes R.layout.personal_setting_activity to ViewDataBinding and casts
 * the result to this type. bind does the same for a view that is already inflated. All ten fields
 * are final and are assigned once by the constructor.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.PersonalSettingItemComp;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalSettingActivityBinding extends ViewDataBinding {
  public final DzTextView btnChangeAccount;

  public final DzTextView btnExitAccount;

  /**
   * The layout's root view itself, exposed as a field rather than kept privately by the subclass.
   */
  public final DzLinearLayout dzRoot;

  /**
   * Each setting row is a PersonalSettingItemComp, so the rows share one type and are told apart
   * here by their id in the layout.
   */
  public final PersonalSettingItemComp itemAccount;

  public final PersonalSettingItemComp itemIndividuation;

  public final PersonalSettingItemComp itemPrivacy;

  public final PersonalSettingItemComp itemPush;

  public final PersonalSettingItemComp itemSubscriber;

  public final PersonalSettingItemComp itemTeenager;

  public final DzTitleBar tvTitle;

  /**
   * Parameters run in alphabetical order of field name, which is not the order of the views in the
   * layout. Subclasses must cast each slot to the matching position, since the six
   * PersonalSettingItemComp arguments would accept one another.
   */
  public PersonalSettingActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnChangeAccount, DzTextView btnExitAccount,
      DzLinearLayout dzRoot, PersonalSettingItemComp itemAccount,
      PersonalSettingItemComp itemIndividuation, PersonalSettingItemComp itemPrivacy,
      PersonalSettingItemComp itemPush, PersonalSettingItemComp itemSubscriber,
      PersonalSettingItemComp itemTeenager, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChangeAccount = btnChangeAccount;
    this.btnExitAccount = btnExitAccount;
    this.dzRoot = dzRoot;
    this.itemAccount = itemAccount;
    this.itemIndividuation = itemIndividuation;
    this.itemPrivacy = itemPrivacy;
    this.itemPush = itemPush;
    this.itemSubscriber = itemSubscriber;
    this.itemTeenager = itemTeenager;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object viewBindingComponent) {
    return (PersonalSettingActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_activity, null, false, viewBindingComponent);
  }

  @NonNull
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Lets the inflater use the given parent for layout params; attachToRoot decides whether the
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object viewBindingComponent) {
    return (PersonalSettingActivityBinding)ViewDataBinding.<PersonalSettingActivityBinding>inflateInternal(inflater, R.layout.personal_setting_activity, root, attachToRoot, viewBindingComponent);
  }

  public static PersonalSettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingActivityBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PersonalSettingActivityBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.personal_setting_activity);
  }
}
