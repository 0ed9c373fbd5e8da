/*
 * Gives search_flayout_hot a typed binding with no view fields, so callers reach its root only
 * through getRoot. The static factories inflate the layout or bind a view already inflated from
 * it, each with the default binding component.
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
 * Binding for search_flayout_hot, as the data binding compiler generates it: the views that have ids.
 */
public abstract class SearchFlayoutHotBinding extends ViewDataBinding {
  /**
   * Passes straight on to ViewDataBinding, because the layout has no id'd views to keep.
   */
  protected SearchFlayoutHotBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot chooses whether the new view is added to root or root only lends it layout
    // params.
    return ViewDataBinding.<SearchFlayoutHotBinding>inflateInternal(inflater, R.layout.search_flayout_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFlayoutHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<SearchFlayoutHotBinding>inflateInternal(inflater, R.layout.search_flayout_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated search_flayout_hot layout.
   */
  public static SearchFlayoutHotBinding bind(@NonNull View view) {
    return (SearchFlayoutHotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_flayout_hot);
  }
}
