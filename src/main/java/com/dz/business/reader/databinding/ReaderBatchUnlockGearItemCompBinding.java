/*
 * Exposes the root and five text views of the batch unlock gear item layout as typed final fields.
 * Static factories inflate the layout or bind an existing view of it. Each overload without a
 * component forwards to a deprecated overload with DataBindingUtil's default component. Those pass
 * the layout resource id to ViewDataBinding to create or find the concrete binding.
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

public abstract class ReaderBatchUnlockGearItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzTextView tvChapterNum;

  @NonNull
  public final DzTextView tvChapterUnit;

  @NonNull
  public final DzTextView tvMoney;

  @NonNull
  public final DzTextView tvOriginPriceTitle;

  @NonNull
  public final DzTextView tvOriginPriceValue;

  /**
   * Arguments are stored in declaration order, and the implementation casts its binding slots into
   * this same order. For example, slot 4 becomes tvChapterNum and slot 1 becomes tvMoney.
   */
  public ReaderBatchUnlockGearItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzTextView tvChapterNum,
      DzTextView tvChapterUnit, DzTextView tvMoney, DzTextView tvOriginPriceTitle,
      DzTextView tvOriginPriceValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvChapterNum = tvChapterNum;
    this.tvChapterUnit = tvChapterUnit;
    this.tvMoney = tvMoney;
    this.tvOriginPriceTitle = tvOriginPriceTitle;
    this.tvOriginPriceValue = tvOriginPriceValue;
  }

  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the returned root
    // is added and which layout parameters it gets.
    return ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_gear_item_comp, null, false, component);
  }

  @NonNull
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderBatchUnlockGearItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ReaderBatchUnlockGearItemCompBinding>inflateInternal(inflater, R.layout.reader_batch_unlock_gear_item_comp, root, attachToRoot, component);
  }

  public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBatchUnlockGearItemCompBinding bind(@NonNull View view, Object component) {
    // The view must come from this layout, because the binding is resolved by this resource id
    // before the cast.
    return (ReaderBatchUnlockGearItemCompBinding)bind(component, view, R.layout.reader_batch_unlock_gear_item_comp);
  }
}
