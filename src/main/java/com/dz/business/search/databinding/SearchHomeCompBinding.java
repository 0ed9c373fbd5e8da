/*
 * Exposes the search home layout search_home_comp as a typed binding whose one view field is the
 * list rvSearchHome. The static factories inflate that layout or bind a view already inflated from
 * it through the default binding component. The concrete subclass passes the list it finds to the
 * constructor.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.R;

/**
 * Binding for search_home_comp, as the data binding compiler generates it: the views that have ids.
 */
public abstract class SearchHomeCompBinding extends ViewDataBinding {
  /**
   * Holds the view with id rv_search_home; the name is the id converted to camel case.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchHome;

  /**
   * The list arrives already found; this constructor only stores it after ViewDataBinding is set
   * up.
   */
  protected SearchHomeCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rvSearchHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSearchHome = rvSearchHome;
  }

  @NonNull
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root straight away.
    return ViewDataBinding.<SearchHomeCompBinding>inflateInternal(inflater, R.layout.search_home_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeCompBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params.
    return ViewDataBinding.<SearchHomeCompBinding>inflateInternal(inflater, R.layout.search_home_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root of an inflated search_home_comp layout; the result is cast to this type.
   */
  public static SearchHomeCompBinding bind(@NonNull View view) {
    return (SearchHomeCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_home_comp);
  }
}
