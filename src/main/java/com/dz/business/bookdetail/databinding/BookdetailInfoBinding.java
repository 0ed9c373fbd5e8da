/*
 * Gives typed access to the seven views of the bookdetail_info layout, including a RankHintComp.
 * The static inflate methods create the layout through ViewDataBinding.inflateInternal, and the
 * bind methods attach to an existing view. Each overload without a component argument uses
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one. A
 * concrete subclass locates the views and passes them to the constructor in parameter order.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.RankHintComp;
import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BookdetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivCover;

  /**
   * A RankHintComp from the base view package, not a Dz widget; its behaviour lives in that class.
   */
  @NonNull
  public final RankHintComp tagRankView;

  @NonNull
  public final DzTextView tvAuthor;

  @NonNull
  public final DzTextView tvBookAuthor;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvBookStatus;

  @NonNull
  public final DzTextView tvLimitedFree;

  /**
   * Assigns the views in parameter order. Mixing up the several DzTextView arguments would compile
   * and attach each field to the wrong text.
   */
  public BookdetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivCover, RankHintComp tagRankView, DzTextView tvAuthor, DzTextView tvBookAuthor,
      DzTextView tvBookName, DzTextView tvBookStatus, DzTextView tvLimitedFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tagRankView = tagRankView;
    this.tvAuthor = tvAuthor;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvLimitedFree = tvLimitedFree;
  }

  @NonNull
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result has to be added to a container by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the bookdetail_info resource with a null parent and attachToRoot false.
    return ViewDataBinding.<BookdetailInfoBinding>inflateInternal(inflater, R.layout.bookdetail_info, null, false, component);
  }

  @NonNull
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the info block is also added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared end point of the parented inflate overloads for this layout.
    return ViewDataBinding.<BookdetailInfoBinding>inflateInternal(inflater, R.layout.bookdetail_info, root, attachToRoot, component);
  }

  public static BookdetailInfoBinding bind(@NonNull View view) {
    // Wraps a view tree that was already inflated from bookdetail_info.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's bind with this layout's id and casts the result.
    return (BookdetailInfoBinding)bind(component, view, R.layout.bookdetail_info);
  }
}
