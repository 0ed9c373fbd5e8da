/*
 * Declares the abstract binding holder for the font size menu layout: it exposes six views as
 * final fields and offers static inflate and bind factories. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with reader_short_menu_font_size_comp, and every bind overload
 * ends in ViewDataBinding.bind with the same id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, so there is one path per factory
 * kind.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderShortMenuFontSizeCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout llIncrease;

  @NonNull
  public final DzConstraintLayout llReduce;

  @NonNull
  public final DzTextView tvFontSize;

  @NonNull
  public final DzTextView tvFontSizeTitle;

  @NonNull
  public final DzTextView tvIncrease;

  @NonNull
  public final DzTextView tvReduce;

  /**
   * Called by the concrete binding with views it has already located. _localFieldCount is the
   * number of observable fields it watches, and the shown subclass passes 0. Each field is
   * assigned here once and cannot change afterwards.
   */
  public ReaderShortMenuFontSizeCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout llIncrease, DzConstraintLayout llReduce,
      DzTextView tvFontSize, DzTextView tvFontSizeTitle, DzTextView tvIncrease,
      DzTextView tvReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llIncrease = llIncrease;
    this.llReduce = llReduce;
    this.tvFontSize = tvFontSize;
    this.tvFontSizeTitle = tvFontSizeTitle;
    this.tvIncrease = tvIncrease;
    this.tvReduce = tvReduce;
  }

  @NonNull
  public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the overload below, which inflates with a null root and attachToRoot false. The
    // returned root view therefore has no parent until the caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderShortMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_font_size_comp, null, false, bindingComponent);
  }

  @NonNull
  public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload but with the default component. A non-null root supplies
    // layout params for the inflated root even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuFontSizeCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true the inflated tree is also added to root. With a null root,
    // LayoutInflater cannot build layout params from the XML root.
    return ViewDataBinding.<ReaderShortMenuFontSizeCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_font_size_comp, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps a view tree already inflated from this layout, for example one inflated without data
   * binding, using the default component.
   */
  public static ReaderShortMenuFontSizeCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ReaderShortMenuFontSizeCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReaderShortMenuFontSizeCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_font_size_comp);
  }
}
