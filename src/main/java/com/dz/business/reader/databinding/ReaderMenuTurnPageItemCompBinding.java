/*
 * Exposes the name text and check-stroke view of the reader_menu_turn_page_item_comp layout and
 * supplies static methods to inflate that layout or bind a view already built from it. Each public
 * overload without a component forwards DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, which passes this layout's id to ViewDataBinding and casts the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderMenuTurnPageItemCompBinding extends ViewDataBinding {
  public final DzTextView tvName;

  public final DzView vCheckStroke;

  /**
   * Keeps the two views handed over by ReaderMenuTurnPageItemCompBindingImpl; the parameter order
   * must match tvName then vCheckStroke.
   */
  public ReaderMenuTurnPageItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvName, DzView vCheckStroke) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.vCheckStroke = vCheckStroke;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is returned
   * unattached.
   */
  public static ReaderMenuTurnPageItemCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageItemCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ReaderMenuTurnPageItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_turn_page_item_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTurnPageItemCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageItemCompBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false return a root with no parent whose XML layout parameters are not
    // applied until it is added somewhere.
    return (ReaderMenuTurnPageItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_turn_page_item_comp, null, false, component);
  }

  public static ReaderMenuTurnPageItemCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTurnPageItemCompBinding bind(View view, Object component) {
    // The cast relies on view being the root of a reader_menu_turn_page_item_comp layout.
    return (ReaderMenuTurnPageItemCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_menu_turn_page_item_comp);
  }
}
