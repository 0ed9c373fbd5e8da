/*
 * Gives typed access to a second kind of search result row. It has a cover, a label, a book name
 * and a description under a constraint-layout root, with no role-name view. The subclass
 * constructor fills the final fields once. The bind and inflate overloads forward to the base
 * class with the search_result_list_koc_item id and cast what it returns, so a view from another
 * layout should not be passed to bind.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class SearchResultListKocItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final CoverComp compCover;

  @NonNull
  public final LabelComp compLabel;

  @NonNull
  public final DzSingleTextView tvBookName;

  /**
   * A plain TextView, unlike the DzTextView description in the other result row. Code that sets up
   * both row types cannot assume the same widget class here.
   */
  @NonNull
  public final TextView tvDesc;

  /**
   * The subclass must pass arguments in this order: root, cover, label, book name, description.
   */
  public SearchResultListKocItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, CoverComp compCover, LabelComp compLabel,
      DzSingleTextView tvBookName, TextView tvDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCover = compCover;
    this.compLabel = compLabel;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
  }

  @NonNull
  public static SearchResultListKocItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the non-deprecated bind passes the default component through
   * to it.
   */
  @Deprecated
  @NonNull
  public static SearchResultListKocItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SearchResultListKocItemBinding)bind(component, view, R.layout.search_result_list_koc_item);
  }

  @Deprecated
  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the koc row layout, honouring root and attachToRoot as in LayoutInflater.inflate.
    return (SearchResultListKocItemBinding)inflateInternal(inflater, R.layout.search_result_list_koc_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListKocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row's root gets no layout parameters until it is added to a container.
    return (SearchResultListKocItemBinding)inflateInternal(inflater, R.layout.search_result_list_koc_item, null, false, component);
  }
}
