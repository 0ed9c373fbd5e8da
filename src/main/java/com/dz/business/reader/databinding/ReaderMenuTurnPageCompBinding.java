/*
 * Exposes the two views of the reader_menu_turn_page_comp layout, a DzRecyclerView named drv and a
 * title DzTextView, and supplies static methods to inflate that layout or to bind an existing view
 * from it. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated ones, which call ViewDataBinding with this layout's id and cast the result to
 * this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderMenuTurnPageCompBinding extends ViewDataBinding {
  public final DzRecyclerView drv;

  public final DzTextView tvTurnPageTitle;

  /**
   * Keeps the views handed over by ReaderMenuTurnPageCompBindingImpl; both stay fixed for the life
   * of the binding.
   */
  public ReaderMenuTurnPageCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzRecyclerView drv, DzTextView tvTurnPageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvTurnPageTitle = tvTurnPageTitle;
  }

  public static ReaderMenuTurnPageCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates reader_menu_turn_page_comp; when attachToRoot is true the new views are added to
    // root.
    return (ReaderMenuTurnPageCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTurnPageCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageCompBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached root that the caller must add to a
    // container.
    return (ReaderMenuTurnPageCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_turn_page_comp, null, false, component);
  }

  public static ReaderMenuTurnPageCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageCompBinding bind(View view, Object component) {
    // The cast relies on view coming from reader_menu_turn_page_comp.
    return (ReaderMenuTurnPageCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_menu_turn_page_comp);
  }
}
