/*
 * Binding type for shelf_pendant_comp, a layout whose only bound view is the DzImageView exposed
 * as ivPendant. Inflate overloads create the view from R.layout.shelf_pendant_comp, and bind
 * overloads wrap an existing one, all through ViewDataBinding. Overloads without a component use
 * the default one.
 */
package com.dz.business.shelf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.R;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class ShelfPendantCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivPendant;

  /**
   * ivPendant is the layout's root view itself, since the implementation fills it from slot 0.
   */
  public ShelfPendantCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivPendant) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPendant = ivPendant;
  }

  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the image view comes back detached and without container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, R.layout.shelf_pendant_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ShelfPendantCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ShelfPendantCompBinding>inflateInternal(inflater, R.layout.shelf_pendant_comp, null, false, component);
  }

  /**
   * Only views inflated from shelf_pendant_comp can be wrapped, because the returned binding is
   * cast to this type.
   */
  public static ShelfPendantCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ShelfPendantCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (ShelfPendantCompBinding)bind(component, view, R.layout.shelf_pendant_comp);
  }
}
