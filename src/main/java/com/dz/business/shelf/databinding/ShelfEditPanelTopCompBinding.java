/*
 * Holds typed references to the two text views of the shelf_edit_panel_top_comp layout, tvComplete
 * and tvSelectedItems. Static factories inflate that layout or wrap an existing inflation of it.
 * Every factory resolves through ViewDataBinding with R.layout.shelf_edit_panel_top_comp, and
 * those without a component argument pass DataBindingUtil.getDefaultComponent(). The constructor
 * only stores views that ShelfEditPanelTopCompBindingImpl has already located.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfEditPanelTopCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvComplete;

  @NonNull
  public final DzTextView tvSelectedItems;

  /**
   * Both views share the DzTextView type, so passing them in swapped order would compile but bind
   * each field to the other view.
   */
  public ShelfEditPanelTopCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvComplete, DzTextView tvSelectedItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvComplete = tvComplete;
    this.tvSelectedItems = tvSelectedItems;
  }

  @NonNull
  public static ShelfEditPanelTopCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfEditPanelTopCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_top_comp, null, false, component);
  }

  @NonNull
  public static ShelfEditPanelTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfEditPanelTopCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout params, and attachToRoot true also adds
    // the view to root.
    return ViewDataBinding.<ShelfEditPanelTopCompBinding>inflateInternal(inflater, R.layout.shelf_edit_panel_top_comp, root, attachToRoot, component);
  }

  public static ShelfEditPanelTopCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfEditPanelTopCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfEditPanelTopCompBinding)bind(component, view, R.layout.shelf_edit_panel_top_comp);
  }
}
