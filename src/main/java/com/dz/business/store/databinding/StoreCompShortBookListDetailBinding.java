/*
 * Gives callers a typed handle on the store_comp_short_book_list_detail layout, exposing its
 * DzConstraintLayout root as clRoot plus a cover component, a label component and two text views.
 * Static entry points bind an existing view or inflate the layout, then cast the base-class result
 * to this type. The overloads without a component argument pass DataBindingUtil's default
 * component to their deprecated counterparts. Every path therefore ends in a bind or
 * inflateInternal call on this layout id.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreCompShortBookListDetailBinding extends ViewDataBinding {
  /**
   * Refers to the layout's root view, the same view the base class holds as its root.
   */
  public final DzConstraintLayout clRoot;

  public final CoverComp compCover;

  public final DzTextView tvDesc;

  public final LabelComp tvLabel;

  public final DzSingleTextView tvTitle;

  /**
   * Takes the views alphabetically by field name, and the concrete subclass maps its own slot
   * numbers onto this order.
   */
  public StoreCompShortBookListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, CoverComp compCover, DzTextView tvDesc,
      LabelComp tvLabel, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCover = compCover;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvTitle = tvTitle;
  }

  public static StoreCompShortBookListDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompShortBookListDetailBinding bind(View view, Object component) {
    return (StoreCompShortBookListDetailBinding)bind(component, view, R.layout.store_comp_short_book_list_detail);
  }

  public static StoreCompShortBookListDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompShortBookListDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (StoreCompShortBookListDetailBinding)inflateInternal(inflater, R.layout.store_comp_short_book_list_detail, root, attachToRoot, component);
  }

  public static StoreCompShortBookListDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreCompShortBookListDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (StoreCompShortBookListDetailBinding)inflateInternal(inflater, R.layout.store_comp_short_book_list_detail, null, false, component);
  }
}
