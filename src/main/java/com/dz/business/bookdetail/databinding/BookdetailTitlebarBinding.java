/*
 * Gives typed access to the book-detail title bar's four views (close and share icons, book name
 * text, share text), plus static factories that inflate R.layout.bookdetail_titlebar or wrap a
 * view already inflated from it. Each factory without a component argument passes
 * DataBindingUtil's default component to its overload. That overload hands the layout id to the
 * ViewDataBinding helpers and casts the result to this type.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailTitlebarBinding extends ViewDataBinding {
  public final DzImageView ivClose;

  public final DzImageView ivShare;

  public final DzTextView tvBookName;

  public final DzTextView tvShare;

  /**
   * The view fields are set once here and never change; the concrete subclass passes 0 for
   * _localFieldCount because nothing is observed.
   */
  public BookdetailTitlebarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivClose, DzImageView ivShare, DzTextView tvBookName, DzTextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivShare = ivShare;
    this.tvBookName = tvBookName;
    this.tvShare = tvShare;
  }

  /**
   * Wraps an existing view instead of inflating, so the view must already hold this layout's
   * hierarchy for the cast in the overload to hold.
   */
  public static BookdetailTitlebarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BookdetailTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailTitlebarBinding bind(View view, Object component) {
    return (BookdetailTitlebarBinding)bind(component, view, R.layout.bookdetail_titlebar);
  }

  @Deprecated
  public static BookdetailTitlebarBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (BookdetailTitlebarBinding)inflateInternal(inflater, R.layout.bookdetail_titlebar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root to a
   * container itself.
   */
  public static BookdetailTitlebarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailTitlebarBinding inflate(LayoutInflater inflater, Object component) {
    // A null root means LayoutInflater creates no parent layout params for the root element.
    return (BookdetailTitlebarBinding)inflateInternal(inflater, R.layout.bookdetail_titlebar, null, false, component);
  }
}
