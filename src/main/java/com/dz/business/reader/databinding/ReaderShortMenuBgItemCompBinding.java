/*
 * Holds the binding for the reader_short_menu_bg_item_comp layout, which exposes two views: the
 * DzView vBgColor and the DzImageView ivCheckMark. The inflate overloads build the layout with its
 * binding, and the bind overloads wrap a view already inflated from it. Overloads lacking a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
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
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderShortMenuBgItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheckMark;

  @NonNull
  public final DzView vBgColor;

  /**
   * Fields are final and set once here, so a binding keeps the same two views for its whole life.
   */
  public ReaderShortMenuBgItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivCheckMark, DzView vBgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheckMark = ivCheckMark;
    this.vBgColor = vBgColor;
  }

  @NonNull
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped, so a caller that adds the view
    // later supplies its own params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_bg_item_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderShortMenuBgItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMenuBgItemCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_bg_item_comp, null, false, component);
  }

  public static ReaderShortMenuBgItemCompBinding bind(@NonNull View view) {
    // Uses the default component, which is null when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMenuBgItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderShortMenuBgItemCompBinding)bind(component, view, R.layout.reader_short_menu_bg_item_comp);
  }
}
