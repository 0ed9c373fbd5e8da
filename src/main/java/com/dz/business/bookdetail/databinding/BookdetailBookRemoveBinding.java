/*
 * Exposes the image view ivBookRemove of the book-removal layout as a non-null field. It also
 * provides static inflate and bind entry points for R.layout.bookdetail_book_remove. Overloads
 * that take no component fill in DataBindingUtil's default one and pass on to the ViewDataBinding
 * helpers, which create the layout's concrete subclass.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class BookdetailBookRemoveBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBookRemove;

  /**
   * The subclass passes the image view from its mapped views, with 0 as the observed field count.
   */
  public BookdetailBookRemoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivBookRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookRemove = ivBookRemove;
  }

  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated views come back unattached for the caller to place.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates bookdetail_book_remove, adds it to root only if attachToRoot is
    // true, and binds the views with component.
    return ViewDataBinding.<BookdetailBookRemoveBinding>inflateInternal(inflater, R.layout.bookdetail_book_remove, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookdetailBookRemoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BookdetailBookRemoveBinding>inflateInternal(inflater, R.layout.bookdetail_book_remove, null, false, component);
  }

  public static BookdetailBookRemoveBinding bind(@NonNull View view) {
    // Binds an already inflated bookdetail_book_remove tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailBookRemoveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this class's subclass.
    return (BookdetailBookRemoveBinding)bind(component, view, R.layout.bookdetail_book_remove);
  }
}
