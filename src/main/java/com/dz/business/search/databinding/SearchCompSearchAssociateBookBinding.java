/*
 * Typed handle to the search_comp_search_associate_book layout. Its root LinearLayout and two text
 * views are exposed as final fields set by the constructor. The static helpers either inflate
 * R.layout.search_comp_search_associate_book or bind an existing view whose tag matches. The
 * overloads without a component pass DataBindingUtil's default one.
 */
package com.dz.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.search.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class SearchCompSearchAssociateBookBinding extends ViewDataBinding {
  /**
   * The layout's root view, exposed directly instead of being held privately by the subclass.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final DzTextView tvMark;

  @NonNull
  public final DzSingleTextView tvWord;

  /**
   * tvMark comes before tvWord in this parameter list, so the subclass must pass them in this
   * order, whatever their slot numbers are.
   */
  public SearchCompSearchAssociateBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llRoot, DzTextView tvMark, DzSingleTextView tvWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llRoot = llRoot;
    this.tvMark = tvMark;
    this.tvWord = tvWord;
  }

  /**
   * The view must carry the tag for search_comp_search_associate_book, or the mapper throws
   * IllegalArgumentException.
   */
  public static SearchCompSearchAssociateBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchCompSearchAssociateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchCompSearchAssociateBookBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the mapper builds a SearchCompSearchAssociateBookBindingImpl for this
    // layout id.
    return (SearchCompSearchAssociateBookBinding)bind(component, view, R.layout.search_comp_search_associate_book);
  }

  @Deprecated
  @NonNull
  public static SearchCompSearchAssociateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (SearchCompSearchAssociateBookBinding)inflateInternal(inflater, R.layout.search_comp_search_associate_book, root, attachToRoot, component);
  }

  /**
   * No parent container, so the root is not attached and gets no parent layout parameters.
   */
  @NonNull
  public static SearchCompSearchAssociateBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchCompSearchAssociateBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (SearchCompSearchAssociateBookBinding)inflateInternal(inflater, R.layout.search_comp_search_associate_book, null, false, component);
  }
}
