/*
 * Holds typed references to the six views of the shelf_collection_item_comp layout and offers
 * static factories that inflate that layout or wrap a view already inflated from it. Every inflate
 * and bind overload ends in a ViewDataBinding call keyed by R.layout.shelf_collection_item_comp.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * constructor only stores the views it is handed, so ShelfCollectionItemCompBindingImpl decides
 * which view fills which field.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ShelfCollectionItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clContent;

  @NonNull
  public final DzImageView ivCheck;

  @NonNull
  public final CoverComp ivCover;

  @NonNull
  public final DzTextView tvCorner;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvName;

  /**
   * The six views must arrive already resolved and cast, in exactly this parameter order. The
   * fields are final, so they cannot be re-pointed after construction.
   */
  public ShelfCollectionItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clContent, DzImageView ivCheck, CoverComp ivCover, DzTextView tvCorner,
      DzTextView tvDes, DzTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivCheck = ivCheck;
    this.ivCover = ivCover;
    this.tvCorner = tvCorner;
    this.tvDes = tvDes;
    this.tvName = tvName;
  }

  @NonNull
  public static ShelfCollectionItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfCollectionItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the returned root has no parent, and the caller
    // must add it to a container.
    return ViewDataBinding.<ShelfCollectionItemCompBinding>inflateInternal(inflater, R.layout.shelf_collection_item_comp, null, false, component);
  }

  @NonNull
  public static ShelfCollectionItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ShelfCollectionItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfCollectionItemCompBinding>inflateInternal(inflater, R.layout.shelf_collection_item_comp, root, attachToRoot, component);
  }

  public static ShelfCollectionItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfCollectionItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an inflated
    // shelf_collection_item_comp layout.
    return (ShelfCollectionItemCompBinding)bind(component, view, R.layout.shelf_collection_item_comp);
  }
}
