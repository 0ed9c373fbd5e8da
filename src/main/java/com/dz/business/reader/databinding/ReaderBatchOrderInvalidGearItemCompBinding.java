/*
 * Exposes the six views of the invalid gear item layout as typed final fields. Static factories
 * either inflate that layout or attach to a view already inflated from it. Each inflate or bind
 * overload without a component forwards to its deprecated twin with DataBindingUtil's default
 * component. The twins pass the layout resource id to ViewDataBinding, which supplies the concrete
 * binding for it.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBatchOrderInvalidGearItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzTextView tvAfter;

  @NonNull
  public final DzTextView tvAmount;

  @NonNull
  public final DzTextView tvChapterNum;

  @NonNull
  public final DzTextView tvChapterUnit;

  @NonNull
  public final DzTextView tvCorner;

  /**
   * The parent receives the root view and the count of observable local fields. Each view
   * reference is stored once here and never reassigned, so the fields stay tied to the tree they
   * were taken from.
   */
  public ReaderBatchOrderInvalidGearItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzTextView tvAfter, DzTextView tvAmount,
      DzTextView tvChapterNum, DzTextView tvChapterUnit, DzTextView tvCorner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvAfter = tvAfter;
    this.tvAmount = tvAmount;
    this.tvChapterNum = tvChapterNum;
    this.tvChapterUnit = tvChapterUnit;
    this.tvCorner = tvCorner;
  }

  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(
      @NonNull LayoutInflater inflater, Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the root's
    // parent-dependent layout attributes from the XML are not applied until a caller adds it
    // somewhere.
    return ViewDataBinding.<ReaderBatchOrderInvalidGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_invalid_gear_item_comp, null, false, component);
  }

  @NonNull
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      Object component) {
    return ViewDataBinding.<ReaderBatchOrderInvalidGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_invalid_gear_item_comp, root, attachToRoot, component);
  }

  public static ReaderBatchOrderInvalidGearItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderInvalidGearItemCompBinding bind(@NonNull View view,
      Object component) {
    // The binding is resolved by this layout's resource id, and the cast assumes the view was
    // inflated from that layout.
    return (ReaderBatchOrderInvalidGearItemCompBinding)bind(component, view, R.layout.reader_batch_order_invalid_gear_item_comp);
  }
}
