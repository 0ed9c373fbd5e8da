/*
 * Holds typed references to the check icon, select-all text and delete text of the
 * shelf_edit_panel_bottom_comp layout. Static factories inflate that layout or wrap a view already
 * inflated from it. All factories resolve through ViewDataBinding using
 * R.layout.shelf_edit_panel_bottom_comp, and overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The view fields are set once by the constructor, which
 * ShelfEditPanelBottomCompBindingImpl calls with views it has already located.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfEditPanelBottomCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCheck;

  @NonNull
  public final DzTextView tvDelete;

  @NonNull
  public final DzTextView tvSelectAll;

  /**
   * The views must be passed as ivCheck, tvDelete, tvSelectAll. tvDelete and tvSelectAll share a
   * type, so the compiler would not catch a swap between them.
   */
  public ShelfEditPanelBottomCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivCheck, DzTextView tvDelete, DzTextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
  }

  @NonNull
  public static ShelfEditPanelBottomCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfEditPanelBottomCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_bottom_comp, null, false, component);
  }

  @NonNull
  public static ShelfEditPanelBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelBottomCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfEditPanelBottomCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_bottom_comp, root, attachToRoot, component);
  }

  public static ShelfEditPanelBottomCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfEditPanelBottomCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for view, and the cast then
    // narrows the result to this type.
    return (ShelfEditPanelBottomCompBinding)bind(component, view, R.layout.shelf_edit_panel_bottom_comp);
  }
}
