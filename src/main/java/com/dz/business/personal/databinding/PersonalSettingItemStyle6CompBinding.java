/*
 * Declares the typed handle to the style-6 settings row: five public final view fields set once by
 * the constructor, and static factories that either wrap an inflated view (bind) or inflate the
 * layout (inflate). Each short overload supplies DataBindingUtil's default component and calls the
 * deprecated overload that takes a component. That overload hands the layout id to the base class
 * and casts the result to this type.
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
 * Typed binding for personal_setting_item_style6_comp.xml: the style-6 settings row: title, subtitle, open/closed state and a divider line.
 */
public abstract class PersonalSettingItemStyle6CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clOpen;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final android.view.View viewLine;

  /**
   * Each view argument is stored in the field of the same name; _localFieldCount goes to the base
   * class unchanged.
   */
  public PersonalSettingItemStyle6CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clClose,
      com.dz.foundation.ui.widget.DzConstraintLayout clOpen,
      com.dz.foundation.ui.widget.DzTextView tvSubtitle,
      com.dz.foundation.ui.widget.DzTextView tvTitle,
      android.view.View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clOpen = clOpen;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  /**
   * For a view already inflated from this layout; it differs from the deprecated overload only in
   * supplying the default component.
   */
  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemStyle6CompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the base class to return a binding of this type; any other type throws
    // ClassCastException.
    return (PersonalSettingItemStyle6CompBinding)bind(component, view, R.layout.personal_setting_item_style6_comp);
  }

  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingItemStyle6CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style6_comp, root, attachToRoot, component);
  }

  /**
   * No parent is given and attachToRoot is false, so the caller must add the returned root view to
   * a container itself.
   */
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalSettingItemStyle6CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalSettingItemStyle6CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style6_comp, null, false, component);
  }
}
