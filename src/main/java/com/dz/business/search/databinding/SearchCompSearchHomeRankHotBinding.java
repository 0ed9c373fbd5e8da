/*
 * Holds typed references to the two views with ids in search_comp_search_home_rank_hot: rv, a
 * DzRecyclerView, and tvTitle, a DzTextView. It also offers static factories that either inflate
 * that layout or wrap a view already inflated from it. Each factory goes through ViewDataBinding
 * with the default binding component, and the concrete subclass finds the views and passes them to
 * the constructor.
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
 * Binding for search_comp_search_home_rank_hot, as the data binding compiler generates it: the views that have ids.
 */
public abstract class SearchCompSearchHomeRankHotBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor, so the reference stays the same for the life of the
   * binding.
   */
  @NonNull
  public final com.dz.foundation.ui.view.recycler.DzRecyclerView rv;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; it is passed straight
   * on to ViewDataBinding.
   */
  protected SearchCompSearchHomeRankHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.view.recycler.DzRecyclerView rv,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static SearchCompSearchHomeRankHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the inflated tree is not added
    // to it.
    return ViewDataBinding.<SearchCompSearchHomeRankHotBinding>inflateInternal(inflater, R.layout.search_comp_search_home_rank_hot, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCompSearchHomeRankHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return ViewDataBinding.<SearchCompSearchHomeRankHotBinding>inflateInternal(inflater, R.layout.search_comp_search_home_rank_hot, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated search_comp_search_home_rank_hot layout, and the
   * result is cast to this type.
   */
  public static SearchCompSearchHomeRankHotBinding bind(@NonNull View view) {
    return (SearchCompSearchHomeRankHotBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_comp_search_home_rank_hot);
  }
}
