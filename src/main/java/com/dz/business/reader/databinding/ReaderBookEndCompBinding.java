/*
 * Holds typed references to the two child components of the reader_book_end_comp layout, a
 * BookEndRecommendBookComp and a BookEndStatusComp. The static inflate and bind overloads all end
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the short
 * forms fill in DataBindingUtil's default component. A concrete subclass supplies the constructor
 * arguments.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.block.BookEndRecommendBookComp;
import com.dz.business.reader.ui.component.block.BookEndStatusComp;

public abstract class ReaderBookEndCompBinding extends ViewDataBinding {
  /**
   * Argument order is recommend component then status component, and the subclass's casts must
   * follow that order.
   */
  public ReaderBookEndCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookEndRecommendBookComp compRecommendRoot,
      BookEndStatusComp compStatusRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compRecommendRoot = compRecommendRoot;
    this.compStatusRoot = compStatusRoot;
  }

  /**
   * Final, so it refers to the same component for the binding's lifetime.
   */
  public final BookEndRecommendBookComp compRecommendRoot;

  public final BookEndStatusComp compStatusRoot;


  /**
   * root and attachToParent follow LayoutInflater.inflate semantics; root may be null when
   * attachToParent is false.
   */
  public static ReaderBookEndCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, root, attachToParent, bindingComponent);
  }

  /**
   * Casts the generic bind result, keyed by this layout's id, so the view should be this layout's
   * root.
   */
  @Deprecated
  public static ReaderBookEndCompBinding bind(View view,
      Object bindingComponent) {
    return (ReaderBookEndCompBinding)bind(bindingComponent, view, R.layout.reader_book_end_comp);
  }

  public static ReaderBookEndCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToParent false, so the returned view is detached.
   */
  public static ReaderBookEndCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndCompBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ReaderBookEndCompBinding>inflateInternal(inflater, R.layout.reader_book_end_comp, null, false, bindingComponent);
  }
}
