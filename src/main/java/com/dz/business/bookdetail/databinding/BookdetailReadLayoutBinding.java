/*
 * Gives typed access to the views of the bookdetail_read_layout layout: two container layouts, an
 * image and three text views. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods attach to an existing view. Each overload
 * without a component argument uses DataBindingUtil.getDefaultComponent() and delegates to the
 * deprecated overload that takes one. A subclass finds the views and passes them to the
 * constructor in parameter order.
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
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailReadLayoutBinding extends ViewDataBinding {
  /**
   * A container for the add-shelf group, reachable for setting its click handling or visibility.
   */
  @NonNull
  public final DzConstraintLayout clAddShelf;

  /**
   * A container for the read group.
   */
  @NonNull
  public final DzConstraintLayout clRead;

  @NonNull
  public final DzImageView ivAddShelf;

  @NonNull
  public final DzTextView tvAddShelf;

  @NonNull
  public final DzTextView tvCountDown;

  @NonNull
  public final DzTextView tvRead;

  /**
   * Stores the six views in parameter order. tvCountDown comes before tvRead in the list, so a
   * subclass must pass them in that order.
   */
  public BookdetailReadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clAddShelf, DzConstraintLayout clRead, DzImageView ivAddShelf,
      DzTextView tvAddShelf, DzTextView tvCountDown, DzTextView tvRead) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddShelf = clAddShelf;
    this.clRead = clRead;
    this.ivAddShelf = ivAddShelf;
    this.tvAddShelf = tvAddShelf;
    this.tvCountDown = tvCountDown;
    this.tvRead = tvRead;
  }

  @NonNull
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses bookdetail_read_layout with a null parent and attachToRoot false.
    return ViewDataBinding.<BookdetailReadLayoutBinding>inflateInternal(inflater, R.layout.bookdetail_read_layout, null, false, component);
  }

  @NonNull
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the layout params. With attachToRoot true, the bar is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailReadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parented inflate overloads.
    return ViewDataBinding.<BookdetailReadLayoutBinding>inflateInternal(inflater, R.layout.bookdetail_read_layout, root, attachToRoot, component);
  }

  public static BookdetailReadLayoutBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailReadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and casts the result.
    return (BookdetailReadLayoutBinding)bind(component, view, R.layout.bookdetail_read_layout);
  }
}
