/*
 * Declares typed handles for the five views of the bcommon_comp_read_exit_book_rec layout, such as
 * the cover, label and score, plus static inflate and bind entry points. The concrete subclass
 * finds the views and passes them to the constructor. Every public factory routes through
 * ViewDataBinding with this layout id and, by default, DataBindingUtil's default component.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.LabelComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonCompReadExitBookRecBinding extends ViewDataBinding {
  @NonNull
  public final LabelComp compLabel;

  @NonNull
  public final CoverComp ivBookCover;

  @NonNull
  public final DzTextView tvBookDesc;

  @NonNull
  public final DzSingleTextView tvBookName;

  @NonNull
  public final DzSingleTextView tvScore;

  /**
   * The subclass calls this with views already looked up and passes 0 for _localFieldCount, as no
   * observable fields are tracked.
   */
  public BcommonCompReadExitBookRecBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LabelComp compLabel, CoverComp ivBookCover, DzTextView tvBookDesc,
      DzSingleTextView tvBookName, DzSingleTextView tvScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compLabel = compLabel;
    this.ivBookCover = ivBookCover;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvScore = tvScore;
  }

  @NonNull
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding through the mappers.
    // DataBinderMapperImpl wraps the root in a one-element array for this layout's binding.
    return ViewDataBinding.<BcommonCompReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcommon_comp_read_exit_book_rec, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BcommonCompReadExitBookRecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcommonCompReadExitBookRecBinding>inflateInternal(inflater, R.layout.bcommon_comp_read_exit_book_rec, null, false, component);
  }

  public static BcommonCompReadExitBookRecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonCompReadExitBookRecBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A view whose tag is not this layout's "_0" tag makes the mapper throw
    // IllegalArgumentException before the cast is reached.
    return (BcommonCompReadExitBookRecBinding)bind(component, view, R.layout.bcommon_comp_read_exit_book_rec);
  }
}
