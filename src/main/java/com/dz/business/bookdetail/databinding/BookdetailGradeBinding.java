/*
 * Gives typed access to the eight child views of the bookdetail_grade layout, so callers reach
 * them through fields instead of looking each one up by id. The static inflate methods build the
 * layout through ViewDataBinding.inflateInternal. The bind methods attach to a view that is
 * already inflated. Each overload without a component argument passes
 * DataBindingUtil.getDefaultComponent() and delegates to the deprecated overload that takes one. A
 * concrete subclass locates the views and passes them to the constructor, in the order its
 * parameters list.
 */
package com.dz.business.bookdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.R;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BookdetailGradeBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivPrompting;

  @NonNull
  public final DzView line;

  @NonNull
  public final DzTextView tvGradeNumber;

  @NonNull
  public final DzTextView tvGradePeople;

  @NonNull
  public final DzTextView tvGradeText;

  @NonNull
  public final DzTextView tvPeopleNumber;

  @NonNull
  public final DzTextView tvPeopleText;

  /**
   * Unlike the other text fields this one is a plain TextView, so the Dz widget methods are not
   * available on it without a cast.
   */
  @NonNull
  public final TextView tvPeopleUnit;

  /**
   * The views are stored exactly as received, and the subclass has already cast them. Handing one
   * view to the wrong parameter would still compile if the types match, and would leave a field
   * pointing at the wrong widget. _localFieldCount goes straight to ViewDataBinding, and the
   * subclass passes 0 here.
   */
  public BookdetailGradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivPrompting, DzView line, DzTextView tvGradeNumber, DzTextView tvGradePeople,
      DzTextView tvGradeText, DzTextView tvPeopleNumber, DzTextView tvPeopleText,
      TextView tvPeopleUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPrompting = ivPrompting;
    this.line = line;
    this.tvGradeNumber = tvGradeNumber;
    this.tvGradePeople = tvGradePeople;
    this.tvGradeText = tvGradeText;
    this.tvPeopleNumber = tvPeopleNumber;
    this.tvPeopleText = tvPeopleText;
    this.tvPeopleUnit = tvPeopleUnit;
  }

  @NonNull
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until it is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the returned root is detached and the
    // caller must add it to a view tree.
    return ViewDataBinding.<BookdetailGradeBinding>inflateInternal(inflater, R.layout.bookdetail_grade, null, false, component);
  }

  @NonNull
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Use this when the root should take layout params from root. With attachToRoot true, the
    // layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookdetailGradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or in the null-parent variant above. Both name the same layout
    // resource, so the layout and the binding class stay paired.
    return ViewDataBinding.<BookdetailGradeBinding>inflateInternal(inflater, R.layout.bookdetail_grade, root, attachToRoot, component);
  }

  /**
   * Binds to a view tree the caller inflated itself, for example an item view recycled by an
   * adapter.
   */
  public static BookdetailGradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailGradeBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with this layout's id and casts the result to this type.
    return (BookdetailGradeBinding)bind(component, view, R.layout.bookdetail_grade);
  }
}
