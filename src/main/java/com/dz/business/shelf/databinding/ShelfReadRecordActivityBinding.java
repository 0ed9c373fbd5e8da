/*
 * Holds the views of shelf_read_record_activity that callers work with, each as a public final
 * field set once. They are a title container, its title bar and edit text, and a refresh layout
 * around a recycler view. The root view is not exposed here; the implementation keeps it
 * privately. Static inflate and bind overloads create or wrap that layout through ViewDataBinding,
 * and the forms without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfReadRecordActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTitle;

  @NonNull
  public final DzSmartRefreshLayout dzRefreshLayout;

  @NonNull
  public final DzRecyclerView rv;

  @NonNull
  public final DzTextView tvEdit;

  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * Takes five views in field order and has no parameter for the root, so a caller who needs the
   * root uses getRoot().
   */
  public ShelfReadRecordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clTitle, DzSmartRefreshLayout dzRefreshLayout,
      DzRecyclerView rv, DzTextView tvEdit, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.dzRefreshLayout = dzRefreshLayout;
    this.rv = rv;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with attachToRoot false the tree is returned unattached for the caller to
    // place.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflation path; the layout id here selects the matching implementation class.
    return ViewDataBinding.<ShelfReadRecordActivityBinding>inflateInternal(inflater, R.layout.shelf_read_record_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfReadRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfReadRecordActivityBinding>inflateInternal(inflater, R.layout.shelf_read_record_activity, null, false, component);
  }

  /**
   * For a view already inflated from shelf_read_record_activity, because the cast assumes that
   * layout.
   */
  public static ShelfReadRecordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfReadRecordActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfReadRecordActivityBinding)bind(component, view, R.layout.shelf_read_record_activity);
  }
}
