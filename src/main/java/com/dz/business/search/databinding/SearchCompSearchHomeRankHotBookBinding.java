/*
 * Gives typed access to the six views with ids in one row of the
 * search_comp_search_home_rank_hot_book layout. These are the root clRoot, the DzTextViews tvRank,
 * tvBookName, tvDesc and tvHeat, and tvLabel. The static factories inflate the layout or wrap a
 * view already inflated from it, always with the default binding component. The concrete subclass
 * pulls each view from the mapped tree and hands all six to the constructor in its fixed order.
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
 * Binding for search_comp_search_home_rank_hot_book, as the data binding compiler generates it: the views that have ids.
 */
public abstract class SearchCompSearchHomeRankHotBookBinding extends ViewDataBinding {
  /**
   * This is the root view of the layout itself, exposed as a field because it carries an id.
   */
  @NonNull
  public final com.dz.foundation.ui.widget.DzConstraintLayout clRoot;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvBookName;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvHeat;

  /**
   * Declared as LabelComp, not DzTextView, so only LabelComp's API is reachable through this
   * field.
   */
  @NonNull
  public final com.dz.business.base.ui.component.LabelComp tvLabel;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvRank;

  /**
   * The arguments are positional, and each must be the view of the matching id; two DzTextViews
   * given in swapped order would compile but fill the wrong fields.
   */
  protected SearchCompSearchHomeRankHotBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.dz.foundation.ui.widget.DzConstraintLayout clRoot,
      com.dz.foundation.ui.widget.DzTextView tvBookName,
      com.dz.foundation.ui.widget.DzTextView tvDesc,
      com.dz.foundation.ui.widget.DzTextView tvHeat,
      com.dz.business.base.ui.component.LabelComp tvLabel,
      com.dz.foundation.ui.widget.DzTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvHeat = tvHeat;
    this.tvLabel = tvLabel;
    this.tvRank = tvRank;
  }

  @NonNull
  public static SearchCompSearchHomeRankHotBookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the row is added to root at once; list adapters usually pass false
    // and let the list attach it.
    return ViewDataBinding.<SearchCompSearchHomeRankHotBookBinding>inflateInternal(inflater, R.layout.search_comp_search_home_rank_hot_book, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCompSearchHomeRankHotBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent, so the root gets no layout params from a container.
    return ViewDataBinding.<SearchCompSearchHomeRankHotBookBinding>inflateInternal(inflater, R.layout.search_comp_search_home_rank_hot_book, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated search_comp_search_home_rank_hot_book layout; the
   * result is cast to this type.
   */
  public static SearchCompSearchHomeRankHotBookBinding bind(@NonNull View view) {
    return (SearchCompSearchHomeRankHotBookBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_comp_search_home_rank_hot_book);
  }
}
