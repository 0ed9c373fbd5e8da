/*
 * Holds typed references to the cover, book name and read count views of the
 * store_book_style_single2_comp layout. Instances come from the static factories. inflate builds
 * the hierarchy from the layout id, and bind attaches to an existing root view. Both go through
 * ViewDataBinding, which creates the generated subclass that assigns these final fields.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.store.R;

public abstract class StoreBookStyleSingle2CompBinding extends ViewDataBinding {
  @NonNull
  public final CoverComp ivBookCover;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvReadUv;

  /**
   * tvBookName and tvReadUv share the TextView type, so swapping their order here would compile
   * and silently swap the two views.
   */
  public StoreBookStyleSingle2CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverComp ivBookCover, TextView tvBookName, TextView tvReadUv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
    this.tvReadUv = tvReadUv;
  }

  /**
   * Uses the default component. The root only lends layout parameters unless attachToRoot is true.
   */
  @NonNull
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the inflated root is detached and has no layout parameters from a
   * container.
   */
  @NonNull
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle2CompBinding>inflateInternal(inflater, R.layout.store_book_style_single2_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle2CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-taking variants are deprecated. The null parent and false attach are fixed
    // here.
    return ViewDataBinding.<StoreBookStyleSingle2CompBinding>inflateInternal(inflater, R.layout.store_book_style_single2_comp, null, false, component);
  }

  /**
   * The view must be the root of a store_book_style_single2_comp layout, because the binding is
   * resolved from that layout id.
   */
  public static StoreBookStyleSingle2CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle2CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreBookStyleSingle2CompBinding)bind(component, view, R.layout.store_book_style_single2_comp);
  }
}
