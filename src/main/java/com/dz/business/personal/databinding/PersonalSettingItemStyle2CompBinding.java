/*
 * Declares the binding type for the style-2 setting item, exposing a right-hand image, a title,
 * two detail texts and a divider as public final fields. Instances come from binding an existing
 * view or from inflating the style-2 layout. Overloads without a component fetch the default one
 * and forward. The component-taking overloads call the parent's bind or inflateInternal with the
 * style-2 layout id and cast the result.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

public abstract class PersonalSettingItemStyle2CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzImageView ivRight;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetails;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetails1;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Each field is set once here, in parameter order. The three text views share a type, so the
   * subclass must pass them in exactly this order or the fields get swapped.
   */
  public PersonalSettingItemStyle2CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dz.foundation.ui.widget.DzImageView ivRight,
      com.dz.foundation.ui.widget.DzTextView tvDetails,
      com.dz.foundation.ui.widget.DzTextView tvDetails1,
      com.dz.foundation.ui.widget.DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvDetails = tvDetails;
    this.tvDetails1 = tvDetails1;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root supplies layout parameters, and attachToRoot
    // decides whether the view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the style-2 layout id; the cast assumes the helper returns this type for that
    // layout.
    return (PersonalSettingItemStyle2CompBinding)bind(component, view, R.layout.personal_setting_item_style2_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingItemStyle2CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style2_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the root element's layout_ attributes, so the
    // caller sets layout parameters when adding the view.
    return (PersonalSettingItemStyle2CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style2_comp, null, false, component);
  }
}
