/*
 * Exposes the one DzRecyclerView of the store_book_style_grid_1x4_comp layout, with static
 * factories that inflate or bind that layout via ViewDataBinding. The factories cast the result to
 * this type and fall back to DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreBookStyleGrid1x4CompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView rv;

  /**
   * rv arrives from the subclass, which casts it from slot 0 of its bindings array.
   */
  public StoreBookStyleGrid1x4CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the inflated view.
   */
  @NonNull
  public static StoreBookStyleGrid1x4CompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleGrid1x4CompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleGrid1x4CompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_1x4_comp, root, attachToRoot, component);
  }

  /**
   * A null parent leaves the view unattached and ignores the layout root's layout_ attributes.
   */
  @NonNull
  public static StoreBookStyleGrid1x4CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleGrid1x4CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleGrid1x4CompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_1x4_comp, null, false, component);
  }

  /**
   * Binds an existing view of this layout; no views are created.
   */
  public static StoreBookStyleGrid1x4CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleGrid1x4CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreBookStyleGrid1x4CompBinding)bind(component, view, R.layout.store_book_style_grid_1x4_comp);
  }
}
