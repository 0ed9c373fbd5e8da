/*
 * Holds the binding for the reader_short_menu_bottom_control_comp layout, whose twelve views form
 * four groups by suffix: catalog, menu setting, night and progress. Each group has a
 * DzLinearLayout, a DzImageView and a DzTextView. The fields are public and final, so callers
 * reach each view directly and a binding never swaps them. The inflate overloads build the layout
 * with its binding, and the bind overloads wrap a view already inflated from it. Overloads lacking
 * a component forward DataBindingUtil's default component to the deprecated ones, which call
 * ViewDataBinding with this layout's resource id.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderShortMenuBottomControlCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCatalog;

  @NonNull
  public final DzImageView ivMenuSetting;

  @NonNull
  public final DzImageView ivNight;

  @NonNull
  public final DzImageView ivProgress;

  @NonNull
  public final DzLinearLayout llCatalog;

  @NonNull
  public final DzLinearLayout llMenuSetting;

  @NonNull
  public final DzLinearLayout llNight;

  @NonNull
  public final DzLinearLayout llProgress;

  @NonNull
  public final DzTextView tvCatalog;

  @NonNull
  public final DzTextView tvMenuSetting;

  @NonNull
  public final DzTextView tvNight;

  @NonNull
  public final DzTextView tvProgress;

  /**
   * Parameters are in alphabetical order of field name, which groups the images, then the
   * containers, then the texts. Two views of the same type passed in swapped positions still
   * compile but bind the wrong view.
   */
  public ReaderShortMenuBottomControlCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCatalog, DzImageView ivMenuSetting, DzImageView ivNight,
      DzImageView ivProgress, DzLinearLayout llCatalog, DzLinearLayout llMenuSetting,
      DzLinearLayout llNight, DzLinearLayout llProgress, DzTextView tvCatalog,
      DzTextView tvMenuSetting, DzTextView tvNight, DzTextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCatalog = ivCatalog;
    this.ivMenuSetting = ivMenuSetting;
    this.ivNight = ivNight;
    this.ivProgress = ivProgress;
    this.llCatalog = llCatalog;
    this.llMenuSetting = llMenuSetting;
    this.llNight = llNight;
    this.llProgress = llProgress;
    this.tvCatalog = tvCatalog;
    this.tvMenuSetting = tvMenuSetting;
    this.tvNight = tvNight;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot only decides whether the inflated
    // root is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMenuBottomControlCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_bottom_control_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderShortMenuBottomControlCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMenuBottomControlCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_bottom_control_comp, null, false, component);
  }

  public static ReaderShortMenuBottomControlCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMenuBottomControlCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of this layout, or the cast fails.
    return (ReaderShortMenuBottomControlCompBinding)bind(component, view, R.layout.reader_short_menu_bottom_control_comp);
  }
}
