/*
 * Binding type for shelf_read_record_delete_dialog_comp. It exposes a content container, a
 * Guideline and the text views tvTitle, tvCancel and tvSure as public final fields set once by the
 * constructor. Inflate overloads build the layout from
 * R.layout.shelf_read_record_delete_dialog_comp, and bind overloads wrap an existing tree. Every
 * path goes through ViewDataBinding, which returns the implementation registered for that layout
 * id. Overloads without a component argument forward to the deprecated ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfReadRecordDeleteDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout contentRoot;

  /**
   * A ConstraintLayout Guideline is an invisible positioning aid, so this field is for reading or
   * moving the guide, not for showing content.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvSure;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Arguments are stored as given, in field order; the subclass decides which inflated view fills
   * each one.
   */
  public ShelfReadRecordDeleteDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout contentRoot, Guideline guideline,
      DzTextView tvCancel, DzTextView tvSure, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params, and the caller adds the returned
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root view is created detached and without container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, so changing the layout id here changes what all of them
    // inflate.
    return ViewDataBinding.<ShelfReadRecordDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_dialog_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfReadRecordDeleteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfReadRecordDeleteDialogCompBinding>inflateInternal(inflater, R.layout.shelf_read_record_delete_dialog_comp, null, false, component);
  }

  /**
   * The view must come from shelf_read_record_delete_dialog_comp for the cast to this type to
   * hold.
   */
  public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfReadRecordDeleteDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ShelfReadRecordDeleteDialogCompBinding)bind(component, view, R.layout.shelf_read_record_delete_dialog_comp);
  }
}
