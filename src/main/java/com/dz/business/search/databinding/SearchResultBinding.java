/*
 * Declares the typed handle for the search result layout: a refresh container wrapping the result
 * list. Both fields are assigned once in the constructor and are marked non-null. The static bind
 * and inflate overloads forward, some through one another, to the base class with the
 * search_result layout id and cast the result. The object returned is therefore whichever subclass
 * the binding mapper creates for that id.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.search.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;

public abstract class SearchResultBinding extends ViewDataBinding {
  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  @NonNull
  public final DzRecyclerView rvSearchResult;

  /**
   * The local field count is stored by the base class; the subclass passes 0 because it observes
   * no fields.
   */
  public SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSmartRefreshLayout refreshLayout, DzRecyclerView rvSearchResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvSearchResult = rvSearchResult;
  }

  /**
   * Reuses an existing view hierarchy rather than inflating one, so the view should come from the
   * search_result layout.
   */
  @NonNull
  public static SearchResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the inflated view is left for
   * the caller to add.
   */
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultBinding)bind(component, view, R.layout.search_result);
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchResultBinding)inflateInternal(inflater, R.layout.search_result, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and false, the inflated root gets no layout parameters from a parent view.
    return (SearchResultBinding)inflateInternal(inflater, R.layout.search_result, null, false, component);
  }
}
