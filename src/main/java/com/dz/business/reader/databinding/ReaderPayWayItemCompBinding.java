/*
 * Exposes the icon, selection marker, root layout and name text of the reader_pay_way_item_comp
 * layout and offers static methods to inflate that layout or bind an existing view from it.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones,
 * which give this layout's id to ViewDataBinding and cast the result to this type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderPayWayItemCompBinding extends ViewDataBinding {
  public final DzImageView imgIcon;

  public final DzView imgPaySelectTag;

  public final DzRelativeLayout rlRoot;

  public final DzTextView tvPayWayName;

  /**
   * Keeps the views handed over by ReaderPayWayItemCompBindingImpl; imgIcon and imgPaySelectTag
   * have different types, but the order of all four parameters must still match the subclass call.
   */
  public ReaderPayWayItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView imgIcon, DzView imgPaySelectTag, DzRelativeLayout rlRoot,
      DzTextView tvPayWayName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgPaySelectTag = imgPaySelectTag;
    this.rlRoot = rlRoot;
    this.tvPayWayName = tvPayWayName;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the item view is returned
   * unattached.
   */
  public static ReaderPayWayItemCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayItemCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ReaderPayWayItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_pay_way_item_comp, root, attachToRoot, component);
  }

  public static ReaderPayWayItemCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayItemCompBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false return a root with no parent whose XML layout parameters are not
    // applied until it is added somewhere.
    return (ReaderPayWayItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_pay_way_item_comp, null, false, component);
  }

  public static ReaderPayWayItemCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderPayWayItemCompBinding bind(View view, Object component) {
    // The cast relies on view being the root of a reader_pay_way_item_comp layout.
    return (ReaderPayWayItemCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_pay_way_item_comp);
  }
}
