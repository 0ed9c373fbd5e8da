/*
 * Gives typed access to the three views of the store_book_style_grid_rank_comp layout: a status
 * component, a recycler list and a tab bar. A caller gets an instance in one of two ways: it
 * inflates the layout through an inflate overload, or it wraps an already inflated view with bind.
 * Both paths end in ViewDataBinding, which builds the concrete subclass, and that subclass fills
 * the final fields once.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.status.StatusComponent;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.view.tabbar.DzTabBar;

public abstract class StoreBookStyleGridRankCompBinding extends ViewDataBinding {
  @NonNull
  public final StatusComponent compStatus;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTabBar tabBar;

  /**
   * The subclass calls this with the views it mapped out of the hierarchy. The fields are final,
   * so they refer to the same views for the binding's whole life.
   */
  public StoreBookStyleGridRankCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusComponent compStatus, DzRecyclerView rv, DzTabBar tabBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compStatus = compStatus;
    this.rv = rv;
    this.tabBar = tabBar;
  }

  /**
   * Uses the default binding component. A non-null root with attachToRoot false still lets the
   * root supply layout parameters to the inflated view without adding it as a child.
   */
  @NonNull
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the result is detached and the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleGridRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_rank_comp, root, attachToRoot, component);
  }

  /**
   * Fixes a null parent and no attaching, and passes the component through.
   */
  @NonNull
  @Deprecated
  public static StoreBookStyleGridRankCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleGridRankCompBinding>inflateInternal(inflater, R.layout.store_book_style_grid_rank_comp, null, false, component);
  }

  /**
   * The view must be the root of an inflated store_book_style_grid_rank_comp layout, because the
   * binding is looked up by that layout id.
   */
  public static StoreBookStyleGridRankCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleGridRankCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id above producing this binding type.
    return (StoreBookStyleGridRankCompBinding)bind(component, view, R.layout.store_book_style_grid_rank_comp);
  }
}
