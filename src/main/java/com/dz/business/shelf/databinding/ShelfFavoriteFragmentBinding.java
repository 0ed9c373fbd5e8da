/*
 * Declares the typed view holder for the shelf_favorite_fragment layout. Nine public final view
 * fields are filled once by the constructor, so callers reach the tab bar, pager, search and
 * read-record views directly. Static inflate overloads build the view tree from
 * R.layout.shelf_favorite_fragment, and bind overloads wrap a tree that already exists. Both
 * routes go through ViewDataBinding, which returns the implementation registered for that layout
 * id. The overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.tabbar.DzTabBar;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzView;

public abstract class ShelfFavoriteFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivReadRecord;

  @NonNull
  public final DzImageView ivSearch;

  @NonNull
  public final DzRelativeLayout rlReadRecord;

  @NonNull
  public final DzRelativeLayout rlSearch;

  @NonNull
  public final DzTabBar tabBar;

  @NonNull
  public final DzConstraintLayout top;

  @NonNull
  public final DzView topShadow;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Arguments arrive in field order, not in the order the views sit in the layout; the caller maps
   * each scanned view to the matching parameter. _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  public ShelfFavoriteFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzImageView ivReadRecord, DzImageView ivSearch,
      DzRelativeLayout rlReadRecord, DzRelativeLayout rlSearch, DzTabBar tabBar,
      DzConstraintLayout top, DzView topShadow, ViewPager2 vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivReadRecord = ivReadRecord;
    this.ivSearch = ivSearch;
    this.rlReadRecord = rlReadRecord;
    this.rlSearch = rlSearch;
    this.tabBar = tabBar;
    this.top = top;
    this.topShadow = topShadow;
    this.vp = vp;
  }

  @NonNull
  public static ShelfFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the new tree is not added to
    // it; with true it is added at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root view gets no layout params from a container and comes back
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here, and R.layout.shelf_favorite_fragment selects the layout and so
    // the binding class that comes back.
    return ViewDataBinding.<ShelfFavoriteFragmentBinding>inflateInternal(inflater, R.layout.shelf_favorite_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfFavoriteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfFavoriteFragmentBinding>inflateInternal(inflater, R.layout.shelf_favorite_fragment, null, false, component);
  }

  /**
   * Meant for a view already inflated from shelf_favorite_fragment; the cast relies on that layout
   * id mapping to this type.
   */
  public static ShelfFavoriteFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfFavoriteFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfFavoriteFragmentBinding)bind(component, view, R.layout.shelf_favorite_fragment);
  }
}
