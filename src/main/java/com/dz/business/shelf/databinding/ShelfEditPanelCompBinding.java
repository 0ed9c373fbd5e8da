/*
 * Holds typed references to eight views of the shelf_edit_panel_comp layout, including the two
 * constraint-layout panels panelTop and panelBottom. Static factories inflate the layout or wrap
 * an existing inflation of it. Each goes through ViewDataBinding with
 * R.layout.shelf_edit_panel_comp and defaults the component to
 * DataBindingUtil.getDefaultComponent(). ShelfEditPanelCompBindingImpl resolves the views and
 * calls the constructor with them.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfEditPanelCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBack;

  @NonNull
  public final DzImageView ivCheckAll;

  @NonNull
  public final DzConstraintLayout panelBottom;

  @NonNull
  public final DzConstraintLayout panelTop;

  @NonNull
  public final DzTextView tvComplete;

  @NonNull
  public final DzTextView tvDelete;

  @NonNull
  public final DzTextView tvSelectAll;

  @NonNull
  public final DzTextView tvSelectedItems;

  /**
   * The eight views arrive in a fixed order. Four of them are DzTextView, so the compiler cannot
   * catch a mix-up among tvComplete, tvDelete, tvSelectAll and tvSelectedItems; likewise the two
   * image views and the two panels share types.
   */
  public ShelfEditPanelCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBack, DzImageView ivCheckAll, DzConstraintLayout panelBottom,
      DzConstraintLayout panelTop, DzTextView tvComplete, DzTextView tvDelete,
      DzTextView tvSelectAll, DzTextView tvSelectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCheckAll = ivCheckAll;
    this.panelBottom = panelBottom;
    this.panelTop = panelTop;
    this.tvComplete = tvComplete;
    this.tvDelete = tvDelete;
    this.tvSelectAll = tvSelectAll;
    this.tvSelectedItems = tvSelectedItems;
  }

  @NonNull
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root in a
    // view hierarchy.
    return ViewDataBinding.<ShelfEditPanelCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_comp, null, false, component);
  }

  @NonNull
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfEditPanelCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_comp, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from shelf_edit_panel_comp, using the default component.
   */
  public static ShelfEditPanelCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfEditPanelCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfEditPanelCompBinding)bind(component, view, R.layout.shelf_edit_panel_comp);
  }
}
