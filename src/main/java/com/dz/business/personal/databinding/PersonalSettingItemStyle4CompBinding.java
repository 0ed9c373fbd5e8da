/*
 * Declares the binding type for the style-4 setting item, holding a right-hand image, title,
 * subtitle, details text and divider as public final fields. Callers bind an inflated view or
 * inflate the style-4 layout. The overloads without a component obtain the default one. The
 * component overloads call the parent's bind or inflateInternal with the style-4 layout id and
 * cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

public abstract class PersonalSettingItemStyle4CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivRight;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetails;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvSubtitle;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * The three text views share a type, so the subclass must pass details, subtitle and title in
   * exactly this order.
   */
  public PersonalSettingItemStyle4CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivRight,
      com.dz.foundation.ui.widget.DzTextView tvDetails,
      com.dz.foundation.ui.widget.DzTextView tvSubtitle,
      com.dz.foundation.ui.widget.DzTextView tvTitle, View viewLine) {
    // The parent receives only the component, the root and the observable-field count; the views
    // are stored below.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static PersonalSettingItemStyle4CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle4CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the style-4 layout id so the view is bound as that layout; the result is cast to this
    // type.
    return (PersonalSettingItemStyle4CompBinding)bind(component, view, R.layout.personal_setting_item_style4_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingItemStyle4CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style4_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, through the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is detached, and its root layout_ attributes
    // are not applied until it is added.
    return (PersonalSettingItemStyle4CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style4_comp, null, false, component);
  }
}
