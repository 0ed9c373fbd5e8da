/*
 * Declares the typed binding for the reader's bottom status layout, exposing its root
 * ConstraintLayout, a DzSingleTextView title and a plain View named vLine, all set once by the
 * constructor. Static bind and inflate methods resolve through ViewDataBinding with
 * reader_comp_bottom_status. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() before forwarding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.reader.R;

@SuppressWarnings("unused")
public abstract class ReaderCompBottomStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final DzSingleTextView tvTitle;

  @NonNull
  public final View vLine;

  /**
   * The implementation casts slots 0, 1 and 2 of its bindings array into these parameters in this
   * order.
   */
  public ReaderCompBottomStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, DzSingleTextView tvTitle, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @NonNull
  public static ReaderCompBottomStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from reader_comp_bottom_status and casts the result to this
   * type.
   */
  @Deprecated
  public static ReaderCompBottomStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderCompBottomStatusBinding) ViewDataBinding.bind(component, view, R.layout.reader_comp_bottom_status);
  }

  /**
   * Inflates the layout against root, and attaches it only when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderCompBottomStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_comp_bottom_status, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses no parent and attachToRoot false, leaving the caller to add the returned root view to a
   * hierarchy.
   */
  @NonNull
  @Deprecated
  public static ReaderCompBottomStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderCompBottomStatusBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_comp_bottom_status, null, false, component);
  }
}
