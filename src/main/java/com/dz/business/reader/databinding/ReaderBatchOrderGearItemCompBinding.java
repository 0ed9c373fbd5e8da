/*
 * Typed holder for the reader_batch_order_gear_item_comp layout, with a constraint-layout root and
 * five text views. The inflate overloads resolve to ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view already inflated from it. A subclass assigns the six
 * fields once through the constructor, and they stay fixed afterwards.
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

public abstract class ReaderBatchOrderGearItemCompBinding extends ViewDataBinding {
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
   * Parameters follow alphabetical field-name order, and each must already be resolved from the
   * inflated layout.
   */
  public ReaderBatchOrderGearItemCompBinding(Object _bindingComponent, View _root,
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

  /**
   * Inflates with no parent and the default component, leaving the caller to add the root to a
   * container.
   */
  @NonNull
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies layout params, and attachToRoot true also adds the inflated root to
   * it.
   */
  @NonNull
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here with R.layout.reader_batch_order_gear_item_comp.
    return ViewDataBinding.<ReaderBatchOrderGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_gear_item_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderBatchOrderGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above with a null parent and attachToRoot false.
    return ViewDataBinding.<ReaderBatchOrderGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_order_gear_item_comp, null, false, component);
  }

  /**
   * view must be the root of this layout for the lookup to yield this binding type.
   */
  public static ReaderBatchOrderGearItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchOrderGearItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding class.
    return (ReaderBatchOrderGearItemCompBinding)bind(component, view, R.layout.reader_batch_order_gear_item_comp);
  }
}
