/*
 * Gives callers a typed handle on the store_comp_column_horizontal_style3 layout, exposing its
 * DzRecyclerView as rv. Static entry points either bind an existing view or inflate the layout,
 * then cast the base-class result to this type. Each overload without a component argument
 * supplies DataBindingUtil's default component and forwards to its deprecated counterpart. Every
 * path therefore ends in one bind or inflateInternal call on the same layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class StoreCompColumnHorizontalStyle3Binding extends ViewDataBinding {
  public final DzRecyclerView rv;

  public StoreCompColumnHorizontalStyle3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  /**
   * The view must have been inflated from this layout, since the lookup is keyed on its layout id.
   */
  public static StoreCompColumnHorizontalStyle3Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnHorizontalStyle3Binding bind(View view, Object component) {
    return (StoreCompColumnHorizontalStyle3Binding)bind(component, view, R.layout.store_comp_column_horizontal_style3);
  }

  public static StoreCompColumnHorizontalStyle3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnHorizontalStyle3Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (StoreCompColumnHorizontalStyle3Binding)inflateInternal(inflater, R.layout.store_comp_column_horizontal_style3, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent; the caller adds the returned root to a view tree.
   */
  public static StoreCompColumnHorizontalStyle3Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnHorizontalStyle3Binding inflate(LayoutInflater inflater,
      Object component) {
    return (StoreCompColumnHorizontalStyle3Binding)inflateInternal(inflater, R.layout.store_comp_column_horizontal_style3, null, false, component);
  }
}
