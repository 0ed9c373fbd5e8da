/*
 * Exposes the DzRecyclerView of the reader_pay_way_comp layout and offers static methods to
 * inflate that layout or bind a view already made from it. Overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand this layout's id to
 * ViewDataBinding and cast the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class ReaderPayWayCompBinding extends ViewDataBinding {
  public final DzRecyclerView rvPayWay;

  /**
   * Keeps the list view supplied by ReaderPayWayCompBindingImpl; it is final and set only here.
   */
  public ReaderPayWayCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView rvPayWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvPayWay = rvPayWay;
  }

  public static ReaderPayWayCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates reader_pay_way_comp; when attachToRoot is true the new views are added to root.
    return (ReaderPayWayCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_pay_way_comp, root, attachToRoot, component);
  }

  public static ReaderPayWayCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayCompBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false give a detached root whose XML layout parameters are not applied
    // until a caller adds it to a container.
    return (ReaderPayWayCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_pay_way_comp, null, false, component);
  }

  public static ReaderPayWayCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayCompBinding bind(View view, Object component) {
    // The cast relies on view being the root of a reader_pay_way_comp layout.
    return (ReaderPayWayCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_pay_way_comp);
  }
}
