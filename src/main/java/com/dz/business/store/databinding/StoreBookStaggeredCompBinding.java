/*
 * Exposes five views of the store_book_staggered_comp layout (a cover component, three text views
 * and a DzView) plus static factories that inflate or bind that layout through ViewDataBinding.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and every
 * result is cast to this type.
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

public abstract class StoreBookStaggeredCompBinding extends ViewDataBinding {
  @NonNull
  public final CoverComp ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzView vCoverBottom;

  /**
   * The subclass fills these in this parameter order from its bindings array, so both sides must
   * change together.
   */
  public StoreBookStaggeredCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoverComp ivBookCover, DzTextView tvBookDesc, TextView tvBookName,
      DzTextView tvScore, DzView vCoverBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
    this.vCoverBottom = vCoverBottom;
  }

  /**
   * With attachToRoot false the parent only gives layout parameters; with true the new view is
   * added to it.
   */
  @NonNull
  public static StoreBookStaggeredCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStaggeredCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreBookStaggeredCompBinding>inflateInternal(inflater, R.layout.store_book_staggered_comp, root, attachToRoot, component);
  }

  /**
   * A null parent means no layout parameters are built from the layout root's layout_ attributes,
   * and the view is returned unattached.
   */
  @NonNull
  public static StoreBookStaggeredCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStaggeredCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStaggeredCompBinding>inflateInternal(inflater, R.layout.store_book_staggered_comp, null, false, component);
  }

  /**
   * For a view already inflated from this layout; it does not create views.
   */
  public static StoreBookStaggeredCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The public overload above reaches this one with the default component.
   */
  @Deprecated
  public static StoreBookStaggeredCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (StoreBookStaggeredCompBinding)bind(component, view, R.layout.store_book_staggered_comp);
  }
}
