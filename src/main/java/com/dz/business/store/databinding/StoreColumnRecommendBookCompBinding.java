/*
 * Gives callers a typed handle on the store_column_recommend_book_comp layout, exposing its
 * llContent container. Every static entry point either binds a view already built from that layout
 * or inflates it, then casts the base-class result to this type. The overloads without a component
 * argument fetch the default component from DataBindingUtil and delegate to the deprecated
 * overloads. All paths therefore end in one bind or inflateInternal call keyed on the same layout
 * id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class StoreColumnRecommendBookCompBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view that the concrete subclass locates in the layout.
   */
  public final DzLinearLayout llContent;

  public StoreColumnRecommendBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  public static StoreColumnRecommendBookCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendBookCompBinding bind(View view, Object component) {
    return (StoreColumnRecommendBookCompBinding)bind(component, view, R.layout.store_column_recommend_book_comp);
  }

  public static StoreColumnRecommendBookCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendBookCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreColumnRecommendBookCompBinding)inflateInternal(inflater, R.layout.store_column_recommend_book_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  public static StoreColumnRecommendBookCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnRecommendBookCompBinding inflate(LayoutInflater inflater,
      Object component) {
    return (StoreColumnRecommendBookCompBinding)inflateInternal(inflater, R.layout.store_column_recommend_book_comp, null, false, component);
  }
}
