/*
 * Exposes five views of the store_column_book_style0_comp layout as final fields: name,
 * description, expand label, read count and cover. Instances come from the static factories.
 * inflate creates the hierarchy from the layout id, and bind wraps an existing root. Both are
 * handled by ViewDataBinding, which constructs the generated subclass that assigns every field.
 * The overloads without a component parameter fill in the default component.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreColumnBookStyle0CompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzTextView tvExpand;

  @NonNull
  public final DzSingleTextView tvReadUv;

  @NonNull
  public final DzView vCover;

  /**
   * Parameters run in field-name order, and the types pair up. tvBookDesc and tvExpand are both
   * DzTextView, and tvBookName and tvReadUv are both DzSingleTextView, so a swapped argument would
   * still compile.
   */
  public StoreColumnBookStyle0CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvBookDesc, DzSingleTextView tvBookName,
      DzTextView tvExpand, DzSingleTextView tvReadUv, DzView vCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvExpand = tvExpand;
    this.tvReadUv = tvReadUv;
    this.vCover = vCover;
  }

  /**
   * Uses the default component. With attachToRoot false, the root only provides layout parameters.
   */
  @NonNull
  public static StoreColumnBookStyle0CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and no attaching, so the returned view tree is detached.
   */
  @NonNull
  public static StoreColumnBookStyle0CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreColumnBookStyle0CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant reaches inflateInternal with this layout id.
    return ViewDataBinding.<StoreColumnBookStyle0CompBinding>inflateInternal(inflater, R.layout.store_column_book_style0_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreColumnBookStyle0CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreColumnBookStyle0CompBinding>inflateInternal(inflater, R.layout.store_column_book_style0_comp, null, false, component);
  }

  /**
   * Expects the root view of a store_column_book_style0_comp layout, because the binding is chosen
   * by that layout id.
   */
  public static StoreColumnBookStyle0CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreColumnBookStyle0CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id matching this binding type.
    return (StoreColumnBookStyle0CompBinding)bind(component, view, R.layout.store_column_book_style0_comp);
  }
}
