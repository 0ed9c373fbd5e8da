/*
 * Gives typed access to the one text view of the bookdetail_tag_item layout. The static inflate
 * methods create the layout through ViewDataBinding.inflateInternal, and the bind methods wrap an
 * existing view. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailTagItemBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvTag;

  /**
   * Stores the single view that the subclass passes in.
   */
  public BookdetailTagItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzTextView tvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTag = tvTag;
  }

  @NonNull
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses bookdetail_tag_item with a null parent and attachToRoot false.
    return ViewDataBinding.<BookdetailTagItemBinding>inflateInternal(inflater, R.layout.bookdetail_tag_item, null, false, component);
  }

  @NonNull
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params. With attachToRoot true, the tag is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parented inflate overloads.
    return ViewDataBinding.<BookdetailTagItemBinding>inflateInternal(inflater, R.layout.bookdetail_tag_item, root, attachToRoot, component);
  }

  public static BookdetailTagItemBinding bind(@NonNull View view) {
    // Wraps an already inflated tag view, for example one reused in a list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailTagItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and casts the result.
    return (BookdetailTagItemBinding)bind(component, view, R.layout.bookdetail_tag_item);
  }
}
