/*
 * Exposes four views of the shelf_fragment layout as public final fields set once in the
 * constructor: the root constraint layout, a refresh layout, a recycler view and a
 * ShelfPendantComp. Inflate overloads build a fresh tree from R.layout.shelf_fragment, and bind
 * overloads attach to a tree that already exists. Both funnel into ViewDataBinding, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent(), which may be null.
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
import com.dz.business.shelf.R;
import com.dz.business.shelf.ui.component.ShelfPendantComp;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;

public abstract class ShelfFragmentBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final ShelfPendantComp pendant;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  /**
   * Parameter order follows the field list; ShelfFragmentBindingImpl decides which mapped view
   * goes to which parameter.
   */
  public ShelfFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzRecyclerView drv, ShelfPendantComp pendant,
      DzSmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.drv = drv;
    this.pendant = pendant;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new tree to root at once; false only uses root for layout params
    // and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this is where the layout to inflate is chosen.
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfFragmentBinding>inflateInternal(inflater, R.layout.shelf_fragment, null, false, component);
  }

  /**
   * The view must be the root of a shelf_fragment tree, because the result is cast to this type.
   */
  public static ShelfFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfFragmentBinding)bind(component, view, R.layout.shelf_fragment);
  }
}
