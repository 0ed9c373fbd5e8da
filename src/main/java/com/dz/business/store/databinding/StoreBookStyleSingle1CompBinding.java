/*
 * Exposes the eight views of the store_book_style_single1_comp layout as public final fields: tag
 * flow, cover, status row, rank hint, and four text views. Callers obtain an instance through the
 * static factories. inflate creates the hierarchy from the layout id, and bind wraps a view that
 * is already inflated. Both reach ViewDataBinding, which constructs the generated subclass, and
 * that subclass supplies each field. The public overloads use the default binding component, while
 * the deprecated ones take an explicit component.
 */
package com.dz.business.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.store.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class StoreBookStyleSingle1CompBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayoutComp flTag;

  @NonNull
  public final CoverComp ivBookCover;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RankHintComp tagRankView;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzSingleTextView tvScore;

  @NonNull
  public final DzSingleTextView tvStatusDesc;

  /**
   * Parameters follow the field names in alphabetical order. Three of them in a row are
   * DzSingleTextView, so passing tvBookName, tvScore and tvStatusDesc out of order would still
   * compile but put text in the wrong view.
   */
  public StoreBookStyleSingle1CompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayoutComp flTag, CoverComp ivBookCover, LinearLayout llStatus,
      RankHintComp tagRankView, DzTextView tvBookDesc, DzSingleTextView tvBookName,
      DzSingleTextView tvScore, DzSingleTextView tvStatusDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llStatus = llStatus;
    this.tagRankView = tagRankView;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
    this.tvStatusDesc = tvStatusDesc;
  }

  /**
   * attachToRoot false with a non-null root applies the root's layout parameters but leaves adding
   * the view to the caller.
   */
  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as passing a null root and false, so the returned hierarchy has no parent.
   */
  @NonNull
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, in ViewDataBinding.inflateInternal with this layout id.
    return ViewDataBinding.<StoreBookStyleSingle1CompBinding>inflateInternal(inflater, R.layout.store_book_style_single1_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StoreBookStyleSingle1CompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreBookStyleSingle1CompBinding>inflateInternal(inflater, R.layout.store_book_style_single1_comp, null, false, component);
  }

  /**
   * Expects the root view of a store_book_style_single1_comp layout, because the binding is chosen
   * by that layout id.
   */
  public static StoreBookStyleSingle1CompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreBookStyleSingle1CompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the lookup is keyed by this layout's id.
    return (StoreBookStyleSingle1CompBinding)bind(component, view, R.layout.store_book_style_single1_comp);
  }
}
