/*
 * Gives typed access to the three views with ids in search_home_history_comp: flTag, a FlowLayout;
 * ivDelete, an ImageView; and llItem, a DzLinearLayout. The static inflate factories and bind
 * create the binding through ViewDataBinding with the default binding component. Whatever subclass
 * DataBindingUtil picks for the layout passes the views it finds to the constructor in the
 * declared order.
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
 * Binding for search_home_history_comp, as the data binding compiler generates it: the views that have ids.
 */
public abstract class SearchHomeHistoryCompBinding extends ViewDataBinding {
  /**
   * A FlowLayout, so children added to it wrap onto new lines as space runs out.
   */
  @NonNull
  public final com.nex3z.flowlayout.FlowLayout flTag;

  /**
   * A plain Android ImageView, not one of the Dz widgets the other fields use.
   */
  @NonNull
  public final android.widget.ImageView ivDelete;

  @NonNull
  public final com.dz.foundation.ui.widget.DzLinearLayout llItem;

  /**
   * The views are positional: flTag, then ivDelete, then llItem, each of which must be the view
   * with the matching id.
   */
  protected SearchHomeHistoryCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.nex3z.flowlayout.FlowLayout flTag,
      android.widget.ImageView ivDelete,
      com.dz.foundation.ui.widget.DzLinearLayout llItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivDelete = ivDelete;
    this.llItem = llItem;
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params to the inflated tree.
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, R.layout.search_home_history_comp, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchHomeHistoryCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<SearchHomeHistoryCompBinding>inflateInternal(inflater, R.layout.search_home_history_comp, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static SearchHomeHistoryCompBinding bind(@NonNull View view) {
    // The view must be the root of an inflated search_home_history_comp layout; the result is cast
    // to this type.
    return (SearchHomeHistoryCompBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_home_history_comp);
  }
}
