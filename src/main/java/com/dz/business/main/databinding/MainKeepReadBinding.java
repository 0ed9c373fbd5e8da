/*
 * Gives typed access to the views of the main_keep_read layout: a root constraint layout, a cover,
 * title and description text, a play label and a close image. Unlike the other bindings here, it
 * exposes the root view itself as clKeepReadRoot. The layout can also be bound from an array of
 * root views. The static overloads reach ViewDataBinding with R.layout.main_keep_read, adding
 * DataBindingUtil's default component when none is given.
 */
package com.dz.business.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.main.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Built as a MainKeepReadBindingImpl, which the module mapper creates both for a single view and
 * for a view array.
 */
public abstract class MainKeepReadBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clKeepReadRoot;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CoverComp ivCover;

  @NonNull
  public final DzTextView ivPlay;

  @NonNull
  public final DzSingleTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * Stores the given views in final fields; the implementation passes them already cast.
   */
  public MainKeepReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clKeepReadRoot, ImageView ivClose, CoverComp ivCover,
      DzTextView ivPlay, DzSingleTextView tvDesc, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clKeepReadRoot = clKeepReadRoot;
    this.ivClose = ivClose;
    this.ivCover = ivCover;
    this.ivPlay = ivPlay;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainKeepReadBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from main_keep_read.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves the binding by its layout id.
    return ViewDataBinding.<MainKeepReadBinding>inflateInternal(inflater, R.layout.main_keep_read, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate
   */
  @NonNull
  @Deprecated
  public static MainKeepReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation with no parent and attachToRoot false.
    return ViewDataBinding.<MainKeepReadBinding>inflateInternal(inflater, R.layout.main_keep_read, null, false, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind
   */
  @NonNull
  @Deprecated
  public static MainKeepReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from main_keep_read.
    return (MainKeepReadBinding)ViewDataBinding.bind(component, view, R.layout.main_keep_read);
  }
}
