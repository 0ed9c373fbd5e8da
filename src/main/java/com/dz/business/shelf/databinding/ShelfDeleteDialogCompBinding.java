/*
 * Holds typed references to four views of the shelf_delete_dialog_comp layout (two buttons, a
 * title and the content container) and offers static factories that inflate that layout or wrap an
 * existing inflation of it. Each factory funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.shelf_delete_dialog_comp. When no component is given, it
 * defaults to DataBindingUtil.getDefaultComponent(). ShelfDeleteDialogCompBindingImpl supplies the
 * resolved views through the constructor.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfDeleteDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnCancel;

  @NonNull
  public final DzButton btnSure;

  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Arguments come in the order btnCancel, btnSure, contentRoot, tvTitle. Swapping the two
   * buttons, which share a type, would compile yet wire each field to the wrong view.
   */
  public ShelfDeleteDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzButton btnCancel, DzButton btnSure, DzConstraintLayout contentRoot, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.contentRoot = contentRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, null, false, component);
  }

  @NonNull
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root supplies layout params, and when
    // attachToRoot is true it also receives the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_delete_dialog_comp, root, attachToRoot, component);
  }

  public static ShelfDeleteDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfDeleteDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfDeleteDialogCompBinding)bind(component, view, R.layout.shelf_delete_dialog_comp);
  }
}
