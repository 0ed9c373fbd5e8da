/*
 * Gives search_empty_item a typed binding that declares no view fields, so only the root is
 * reachable, through getRoot. The static factories inflate the layout or wrap a view already
 * inflated from it, each with the default binding component.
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
 * Binding for search_empty_item, as the data binding compiler generates it: the views that have ids.
 */
public abstract class SearchEmptyItemBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding, because there are no views to store.
   */
  protected SearchEmptyItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root is used only for layout params.
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, R.layout.search_empty_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchEmptyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root gets no parent and no layout params from a container.
    return ViewDataBinding.<SearchEmptyItemBinding>inflateInternal(inflater, R.layout.search_empty_item, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated search_empty_item layout; the result is cast to this
   * type.
   */
  public static SearchEmptyItemBinding bind(@NonNull View view) {
    return (SearchEmptyItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_empty_item);
  }
}
