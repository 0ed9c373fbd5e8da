/*
 * Gives typed access to the five star images and the progress bar in the
 * bookdetail_grade_people_item layout. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and the bind methods wrap a view that is already inflated. Each
 * overload without a component argument uses DataBindingUtil.getDefaultComponent() and delegates
 * to the deprecated overload that takes one. A subclass finds the views and passes them to the
 * constructor in parameter order.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class BookdetailGradePeopleItemBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivStar1;

  @NonNull
  public final DzImageView ivStar2;

  @NonNull
  public final DzImageView ivStar3;

  @NonNull
  public final DzImageView ivStar4;

  @NonNull
  public final DzImageView ivStar5;

  /**
   * The progress bar shown next to the stars, reached through this field for setting its progress.
   */
  @NonNull
  public final ProgressBar pb;

  /**
   * Stores the six views in parameter order. Passing two stars in swapped positions would compile,
   * and would attach each field to the wrong image.
   */
  public BookdetailGradePeopleItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivStar1, DzImageView ivStar2, DzImageView ivStar3,
      DzImageView ivStar4, DzImageView ivStar5, ProgressBar pb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.pb = pb;
  }

  @NonNull
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and returns a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always uses the bookdetail_grade_people_item resource with a null parent and attachToRoot
    // false.
    return ViewDataBinding.<BookdetailGradePeopleItemBinding>inflateInternal(inflater, R.layout.bookdetail_grade_people_item, null, false, component);
  }

  @NonNull
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the layout params. With attachToRoot true, the item is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradePeopleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parented inflate overloads.
    return ViewDataBinding.<BookdetailGradePeopleItemBinding>inflateInternal(inflater, R.layout.bookdetail_grade_people_item, root, attachToRoot, component);
  }

  public static BookdetailGradePeopleItemBinding bind(@NonNull View view) {
    // Wraps a view tree inflated elsewhere, such as a recycled list item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailGradePeopleItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id, then casts the result to this type.
    return (BookdetailGradePeopleItemBinding)bind(component, view, R.layout.bookdetail_grade_people_item);
  }
}
