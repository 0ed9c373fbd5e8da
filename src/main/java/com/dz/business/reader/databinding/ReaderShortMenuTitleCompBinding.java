/*
 * Declares the abstract binding holder for the short-menu title layout: it exposes six views, two
 * image views, a linear layout, two text views and a plain DzView, as final fields. Static inflate
 * and bind factories build the concrete binding for reader_short_menu_title_comp. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent() and defer to the
 * deprecated overloads, which make the single library call each.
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
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderShortMenuTitleCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivShare;

  @NonNull
  public final DzLinearLayout llBack;

  @NonNull
  public final DzTextView tvAddShelf;

  @NonNull
  public final DzTextView tvBackTitle;

  @NonNull
  public final DzView vline;

  /**
   * Stores the six views handed in by the concrete binding. _localFieldCount is passed through to
   * ViewDataBinding unchanged.
   */
  public ReaderShortMenuTitleCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivBack, DzImageView ivShare, DzLinearLayout llBack,
      DzTextView tvAddShelf, DzTextView tvBackTitle, DzView vline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.llBack = llBack;
    this.tvAddShelf = tvAddShelf;
    this.tvBackTitle = tvBackTitle;
    this.vline = vline;
  }

  @NonNull
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Results in a detached root, because the chained overload inflates with a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderShortMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_title_comp, null, false, bindingComponent);
  }

  @NonNull
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. attachToRoot decides whether the inflated tree is also added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuTitleCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderShortMenuTitleCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_title_comp, root, attachToRoot, bindingComponent);
  }

  public static ReaderShortMenuTitleCompBinding bind(@NonNull View view) {
    // Wraps an existing view tree inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ReaderShortMenuTitleCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReaderShortMenuTitleCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_title_comp);
  }
}
