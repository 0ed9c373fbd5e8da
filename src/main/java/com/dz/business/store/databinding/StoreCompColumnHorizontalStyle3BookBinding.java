/*
 * Gives callers a typed handle on the store_comp_column_horizontal_style3_book layout, exposing a
 * cover component and two single-line text views, tvBookName and tvReadUv. Static entry points
 * bind an existing view or inflate the layout, then cast the base-class result to this type. The
 * overloads lacking a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated ones. Every path therefore ends in one bind or inflateInternal call keyed on this
 * layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;

public abstract class StoreCompColumnHorizontalStyle3BookBinding extends ViewDataBinding {
  public final CoverComp compCover;

  public final DzSingleTextView tvBookName;

  public final DzSingleTextView tvReadUv;

  /**
   * The concrete subclass passes the three views in this parameter order, each taken from its own
   * slot of the mapped view array.
   */
  public StoreCompColumnHorizontalStyle3BookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverComp compCover, DzSingleTextView tvBookName,
      DzSingleTextView tvReadUv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compCover = compCover;
    this.tvBookName = tvBookName;
    this.tvReadUv = tvReadUv;
  }

  public static StoreCompColumnHorizontalStyle3BookBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnHorizontalStyle3BookBinding bind(View view, Object component) {
    return (StoreCompColumnHorizontalStyle3BookBinding)bind(component, view, R.layout.store_comp_column_horizontal_style3_book);
  }

  public static StoreCompColumnHorizontalStyle3BookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnHorizontalStyle3BookBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (StoreCompColumnHorizontalStyle3BookBinding)inflateInternal(inflater, R.layout.store_comp_column_horizontal_style3_book, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment, leaving the caller to place the root view.
   */
  public static StoreCompColumnHorizontalStyle3BookBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompColumnHorizontalStyle3BookBinding inflate(LayoutInflater inflater,
      Object component) {
    return (StoreCompColumnHorizontalStyle3BookBinding)inflateInternal(inflater, R.layout.store_comp_column_horizontal_style3_book, null, false, component);
  }
}
