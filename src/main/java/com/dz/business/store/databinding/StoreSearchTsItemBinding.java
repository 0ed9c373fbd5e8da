/*
 * Abstract binding for the store_search_ts_item layout that holds its root LinearLayout as llRoot.
 * Each static factory either inflates the layout through ViewDataBinding.inflateInternal or wraps
 * an already inflated view through ViewDataBinding.bind. The data binding library picks the
 * concrete subclass for that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

/**
 * Binding for the store_search_ts_item layout: one search hint of the store's search switcher
 * (title, copy text and corner tag, in that order inside the root).
 */
public abstract class StoreSearchTsItemBinding extends ViewDataBinding {
  /**
   * Root view of the layout, which the subclass takes from slot 0 of the mapped views.
   */
  public final LinearLayout llRoot;

  protected StoreSearchTsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
  }

  public static StoreSearchTsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchTsItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<StoreSearchTsItemBinding>inflateInternal(inflater, R.layout.store_search_ts_item, root, attachToRoot, component);
  }

  public static StoreSearchTsItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchTsItemBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the root's XML layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<StoreSearchTsItemBinding>inflateInternal(inflater, R.layout.store_search_ts_item, null, false, component);
  }

  public static StoreSearchTsItemBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchTsItemBinding bind(View view, Object component) {
    // The cast assumes the library returned this layout's binding for the view, so the view must
    // come from store_search_ts_item.
    return (StoreSearchTsItemBinding) bind(component, view, R.layout.store_search_ts_item);
  }
}
