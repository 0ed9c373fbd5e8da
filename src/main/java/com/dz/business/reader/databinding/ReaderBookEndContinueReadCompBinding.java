/*
 * Holds typed references to the five views of the reader_book_end_continue_read_comp layout: a
 * DzConstraintLayout, two DzFrameLayouts, a DzImageView and a DzTextView. Every static inflate and
 * bind overload resolves to ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, and the overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them in
 * constructor order.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBookEndContinueReadCompBinding extends ViewDataBinding {
  /**
   * Assigns the five views in parameter order; the two DzFrameLayout parameters share a type, so
   * swapping flBottomBg and flTopCover would still compile.
   */
  public ReaderBookEndContinueReadCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout dlBottomBtn,
      DzFrameLayout flBottomBg, DzFrameLayout flTopCover, DzImageView ivRightArrow,
      DzTextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dlBottomBtn = dlBottomBtn;
    this.flBottomBg = flBottomBg;
    this.flTopCover = flTopCover;
    this.ivRightArrow = ivRightArrow;
    this.tvText = tvText;
  }

  /**
   * Typed as DzConstraintLayout, so ConstraintLayout features are available on it directly.
   */
  public final DzConstraintLayout dlBottomBtn;

  /**
   * Both frame-layout fields are final and fixed once the constructor returns.
   */
  public final DzFrameLayout flBottomBg;

  public final DzFrameLayout flTopCover;

  /**
   * The image view and text view are the two views the subclass locates by id.
   */
  public final DzImageView ivRightArrow;

  public final DzTextView tvText;


  /**
   * Forwards root and attachToParent unchanged; with attachToParent true the inflated view is
   * added to root.
   */
  public static ReaderBookEndContinueReadCompBinding inflate(
      LayoutInflater inflater, ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, root, attachToParent, bindingComponent);
  }

  /**
   * Casts the generic bind result for this layout's id, so the view should be the root of this
   * layout.
   */
  @Deprecated
  public static ReaderBookEndContinueReadCompBinding bind(View view,
      Object bindingComponent) {
    return (ReaderBookEndContinueReadCompBinding)bind(bindingComponent, view, R.layout.reader_book_end_continue_read_comp);
  }

  public static ReaderBookEndContinueReadCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, leaving the root detached.
   */
  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndContinueReadCompBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ReaderBookEndContinueReadCompBinding>inflateInternal(inflater, R.layout.reader_book_end_continue_read_comp, null, false, bindingComponent);
  }
}
