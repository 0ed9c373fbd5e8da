/*
 * Binds the bbase_comp_rank_hint layout, exposing its one bound view, the DzSingleTextView tvRank.
 * The short static overloads add DataBindingUtil's default component and pass on to the
 * component-taking overloads. Those overloads inflate the layout id through
 * ViewDataBinding.inflateInternal, or cast the binding the library finds for an existing view.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.business.base.view.DzSingleTextView;

public abstract class BbaseCompRankHintBinding extends ViewDataBinding {
  /**
   * The layout's root view, taken from slot 0 of the subclass's bindings array; final, so set only
   * once.
   */
  @NonNull
  public final DzSingleTextView tvRank;

  /**
   * _localFieldCount reaches ViewDataBinding unchanged; the subclass passes 0 because no field is
   * observed.
   */
  public BbaseCompRankHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzSingleTextView tvRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRank = tvRank;
  }

  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCompRankHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the rank hint layout and, if attachToRoot is true, adds it to root.
    return ViewDataBinding.<BbaseCompRankHintBinding>inflateInternal(inflater, R.layout.bbase_comp_rank_hint, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompRankHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view is detached and the caller must attach it.
    return ViewDataBinding.<BbaseCompRankHintBinding>inflateInternal(inflater, R.layout.bbase_comp_rank_hint, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCompRankHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of bbase_comp_rank_hint, because the layout id picks the binding
    // class that is cast here.
    return (BbaseCompRankHintBinding)bind(component, view, R.layout.bbase_comp_rank_hint);
  }
}
