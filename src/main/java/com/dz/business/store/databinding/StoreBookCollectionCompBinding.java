/*
 * Exposes eight views of the store_book_collection_comp layout and static factories that inflate
 * or bind that layout. The eight are the cover component, five text views and two plain DzView
 * views. Each factory ends in ViewDataBinding with this layout's resource id, and overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The root view is not among the
 * fields.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class StoreBookCollectionCompBinding extends ViewDataBinding {
  @NonNull
  public final CoverComp ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvReadUv;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzView vBg;

  @NonNull
  public final DzView vCoverBottom;

  /**
   * The subclass supplies each view by casting a bindings slot in this parameter order, so a
   * mismatch would assign a view to the wrong field or fail the cast.
   */
  public StoreBookCollectionCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverComp ivBookCover, DzTextView tvBookDesc, TextView tvBookName,
      TextView tvBottom, TextView tvReadUv, DzTextView tvScore, DzView vBg, DzView vCoverBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBottom = tvBottom;
    this.tvReadUv = tvReadUv;
    this.tvScore = tvScore;
    this.vBg = vBg;
    this.vCoverBottom = vCoverBottom;
  }

  /**
   * With attachToRoot false, root only lends layout parameters; with true the inflated view is
   * also added to it.
   */
  @NonNull
  public static StoreBookCollectionCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookCollectionCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookCollectionCompBinding>inflateInternal(inflater, R.layout.store_book_collection_comp, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root is unattached and its layout_ attributes
   * from the layout are not applied.
   */
  @NonNull
  public static StoreBookCollectionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookCollectionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookCollectionCompBinding>inflateInternal(inflater, R.layout.store_book_collection_comp, null, false, component);
  }

  /**
   * Binds an existing view tree of this layout rather than inflating one.
   */
  public static StoreBookCollectionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookCollectionCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StoreBookCollectionCompBinding)bind(component, view, R.layout.store_book_collection_comp);
  }
}
