package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

/**
 * Typed binding for the style-5 row, which exposes only a divider view.
 */
public abstract class PersonalSettingItemStyle5CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final View viewLine;

  public PersonalSettingItemStyle5CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component, which may be null.
   */
  public static PersonalSettingItemStyle5CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The binding root is the inflated row, whether or not it is attached.
   */
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle5CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires a view inflated from the style-5 layout.
    return (PersonalSettingItemStyle5CompBinding)bind(component, view, R.layout.personal_setting_item_style5_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingItemStyle5CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style5_comp, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so root layout params are not set.
   */
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle5CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is returned detached, and the caller must attach it.
    return (PersonalSettingItemStyle5CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style5_comp, null, false, component);
  }
}
