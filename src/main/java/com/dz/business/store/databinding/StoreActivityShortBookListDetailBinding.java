/*
 * Holds non-null references to the nine views of the store_activity_short_book_list_detail layout
 * and offers static ways to obtain such an object. Those views run from the app bar and header
 * image down to the refresh wrapper, list, title bar and two text views. Every inflate and bind
 * overload ends in ViewDataBinding with this layout's resource id and casts the result to this
 * type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Callers
 * read the public final fields, which are set once in the constructor.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.store.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.google.android.material.appbar.AppBarLayout;

public abstract class StoreActivityShortBookListDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final DzConstraintLayout clHeader;

  @NonNull
  public final DzImageView ivHeaderBg;

  @NonNull
  public final DzSmartRefreshLayout refresh;

  @NonNull
  public final DzFrameLayout rootView;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTitleBar titleBar;

  @NonNull
  public final DzSingleTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * The subclass passes the views in exactly this parameter order, casting each one from its
   * bindings array, so adding, removing or reordering a parameter must be matched there.
   */
  public StoreActivityShortBookListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, DzConstraintLayout clHeader,
      DzImageView ivHeaderBg, DzSmartRefreshLayout refresh, DzFrameLayout rootView,
      DzRecyclerView rv, DzTitleBar titleBar, DzSingleTextView tvDesc, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.clHeader = clHeader;
    this.ivHeaderBg = ivHeaderBg;
    this.refresh = refresh;
    this.rootView = rootView;
    this.rv = rv;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only provides layout parameters for the new view; with true the
   * view is also added to root.
   */
  @NonNull
  public static StoreActivityShortBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityShortBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreActivityShortBookListDetailBinding>inflateInternal(inflater, R.layout.store_activity_short_book_list_detail, root, attachToRoot, component);
  }

  /**
   * Uses no parent, so LayoutInflater ignores the layout root's layout_ attributes and the
   * returned view is not attached anywhere.
   */
  @NonNull
  public static StoreActivityShortBookListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreActivityShortBookListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreActivityShortBookListDetailBinding>inflateInternal(inflater, R.layout.store_activity_short_book_list_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating new views.
   */
  public static StoreActivityShortBookListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreActivityShortBookListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreActivityShortBookListDetailBinding)bind(component, view, R.layout.store_activity_short_book_list_detail);
  }
}
