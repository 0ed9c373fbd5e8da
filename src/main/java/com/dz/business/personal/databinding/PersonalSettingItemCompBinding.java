/*
 * Exposes the views of one setting row layout (a title, a subtitle, a right-hand image and a
 * switch) as final fields, and provides static factories for them. The inflate and bind overloads
 * that lack a component fill in DataBindingUtil's default component and delegate to deprecated
 * forms. Those forms pass R.layout.personal_setting_item_comp to ViewDataBinding and cast the
 * result to this type. The fields are set once by the constructor, from views a subclass has
 * already located.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.business.personal.ui.widget.DzSwitchView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalSettingItemCompBinding extends ViewDataBinding {
  public final DzImageView ivRight;

  public final DzTextView tvSubtitle;

  public final DzTextView tvTitle;

  public final DzSwitchView vSwitch;

  /**
   * Parameters are in alphabetical order of field name. tvSubtitle and tvTitle share a type, so a
   * subclass passing them swapped would still compile.
   */
  public PersonalSettingItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivRight, DzTextView tvSubtitle, DzTextView tvTitle,
      DzSwitchView vSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.vSwitch = vSwitch;
  }

  @NonNull
  public static PersonalSettingItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object viewBindingComponent) {
    // With a null parent the row root is inflated detached, so its layout params are not built
    // from a parent.
    return (PersonalSettingItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_setting_item_comp, null, false, viewBindingComponent);
  }

  @NonNull
  public static PersonalSettingItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalSettingItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object viewBindingComponent) {
    return (PersonalSettingItemCompBinding)ViewDataBinding.<PersonalSettingItemCompBinding>inflateInternal(inflater, R.layout.personal_setting_item_comp, root, attachToRoot, viewBindingComponent);
  }

  public static PersonalSettingItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root view of an already inflated personal_setting_item_comp layout.
    return (PersonalSettingItemCompBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.personal_setting_item_comp);
  }
}
