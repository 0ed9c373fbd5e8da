/*
 * Declares the binding type for the style-3 setting item, whose public fields are two
 * constraint-layout containers, a title and a divider. The view-taking bind and the
 * inflater-taking inflate overloads fetch the default component and forward. The component-taking
 * versions call the parent's bind or inflateInternal with the style-3 layout id and cast the
 * result to this type.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

public abstract class PersonalSettingItemStyle3CompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clClose;

  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clOpen;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Stores the containers, title and divider that the subclass looked up. The two containers share
   * a type, so passing them in the wrong order compiles but swaps them.
   */
  public PersonalSettingItemStyle3CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, com.dz.foundation.ui.widget.DzConstraintLayout clClose,
      com.dz.foundation.ui.widget.DzConstraintLayout clOpen,
      com.dz.foundation.ui.widget.DzTextView tvTitle, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clClose = clClose;
    this.clOpen = clOpen;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static PersonalSettingItemStyle3CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle3CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must belong to the style-3 layout for the cast to this type to hold.
    return (PersonalSettingItemStyle3CompBinding)bind(component, view, R.layout.personal_setting_item_style3_comp);
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalSettingItemStyle3CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style3_comp, root, attachToRoot, component);
  }

  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Use it carefully!.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  public static PersonalSettingItemStyle3CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached; the caller places the returned root
    // view.
    return (PersonalSettingItemStyle3CompBinding)inflateInternal(inflater, R.layout.personal_setting_item_style3_comp, null, false, component);
  }
}
