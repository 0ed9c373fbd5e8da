/*
 * Gives callers a typed handle on the store_divider_book_comp layout, exposing one plain View
 * named divider. Static entry points bind an existing view or inflate the layout, then cast the
 * base-class result to this type. The overloads lacking a component argument pass
 * DataBindingUtil's default component on to their deprecated counterparts.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.R;

public abstract class StoreDividerBookCompBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get just the base view API on it.
   */
  public final View divider;

  public StoreDividerBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
  }

  public static StoreDividerBookCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerBookCompBinding bind(View view, Object component) {
    return (StoreDividerBookCompBinding)bind(component, view, R.layout.store_divider_book_comp);
  }

  public static StoreDividerBookCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerBookCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (StoreDividerBookCompBinding)inflateInternal(inflater, R.layout.store_divider_book_comp, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached; the caller places the returned root.
   */
  public static StoreDividerBookCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreDividerBookCompBinding inflate(LayoutInflater inflater, Object component) {
    return (StoreDividerBookCompBinding)inflateInternal(inflater, R.layout.store_divider_book_comp, null, false, component);
  }
}
