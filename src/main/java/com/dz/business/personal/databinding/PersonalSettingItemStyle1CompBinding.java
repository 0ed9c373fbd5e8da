/*
 * Declares the binding type for the style-1 setting item, which exposes its right-hand image,
 * title and divider view as public final fields. Callers get one either by binding an already
 * inflated view or by inflating the style-1 layout. The short overloads fill in the default
 * binding component and forward to the overloads that take a component. Those pass the layout id
 * to the parent's helpers and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

public abstract class PersonalSettingItemStyle1CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivRight;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Called by the concrete subclass with views it has already looked up; _localFieldCount is how
   * many observable fields the parent tracks.
   */
  public PersonalSettingItemStyle1CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivRight,
      com.dz.foundation.ui.widget.DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view) {
    // Differs from bind(view, component) only in supplying the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle1CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the parent helper which layout the view belongs to; the result is cast
    // to this type.
    return (PersonalSettingItemStyle1CompBinding)bind(component, view, R.layout.personal_setting_item_style1_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingItemStyle1CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style1_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is attached to nothing and the caller
    // must add it to a hierarchy.
    return (PersonalSettingItemStyle1CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style1_comp, null, false, component);
  }
}
