/*
 * Gives typed access to a search result row: a cover, a label, a book name, a role name and a
 * description under a constraint-layout root. The fields are final and are filled once by the
 * subclass constructor, which passes them in alphabetical order rather than layout order. Every
 * bind and inflate overload ends in the base class with the search_result_list_item id. The
 * non-deprecated overloads only supply the default component.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchResultListItemBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final CoverComp compCover;

  @NonNull
  public final LabelComp compLabel;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvRoleName;

  /**
   * The subclass passes arguments in this exact order. The two DzSingleTextView parameters are not
   * next to each other, so swapping them still compiles but puts the role-name view in tvBookName.
   */
  public SearchResultListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, CoverComp compCover, LabelComp compLabel,
      DzSingleTextView tvBookName, DzTextView tvDesc, DzSingleTextView tvRoleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.compCover = compCover;
    this.compLabel = compLabel;
    this.tvBookName = tvBookName;
    this.tvDesc = tvDesc;
    this.tvRoleName = tvRoleName;
  }

  /**
   * Wraps an already inflated row and inflates nothing. The view should be the root of
   * search_result_list_item.
   */
  @NonNull
  public static SearchResultListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this form inside an adapter. Passing the list as root with false gives the row correct
   * layout parameters without adding it twice.
   */
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (SearchResultListItemBinding)bind(component, view, R.layout.search_result_list_item);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the binding mapper returning this type's subclass for the
    // search_result_list_item id.
    return (SearchResultListItemBinding)inflateInternal(inflater, R.layout.search_result_list_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchResultListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchResultListItemBinding)inflateInternal(inflater, R.layout.search_result_list_item, null, false, component);
  }
}
