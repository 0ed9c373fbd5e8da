/*
 * Exposes six views of the brief introduction layout as non-null fields: two text views, an arrow
 * image with two background views, and a DzRecyclerView. Static inflate and bind overloads target
 * R.layout.bookdetail_brief_introduction. They supply DataBindingUtil's default component when the
 * caller gives none and leave creation of the concrete subclass to the ViewDataBinding helpers.
 * Each field is set once by the constructor.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BookdetailBriefIntroductionBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivBriefIntroductionArrow;

  @NonNull
  public final DzRecyclerView rvTag;

  @NonNull
  public final DzTextView tvBriefIntroduction;

  @NonNull
  public final DzTextView tvTitle;

  @NonNull
  public final DzView vArrowBgLeft;

  @NonNull
  public final DzView vArrowBgRight;

  /**
   * Arguments come in this parameter order, not in the order of the subclass's bindings slots; the
   * subclass does the reordering.
   */
  public BookdetailBriefIntroductionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzImageView ivBriefIntroductionArrow, DzRecyclerView rvTag,
      DzTextView tvBriefIntroduction, DzTextView tvTitle, DzView vArrowBgLeft,
      DzView vArrowBgRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBriefIntroductionArrow = ivBriefIntroductionArrow;
    this.rvTag = rvTag;
    this.tvBriefIntroduction = tvBriefIntroduction;
    this.tvTitle = tvTitle;
    this.vArrowBgLeft = vArrowBgLeft;
    this.vArrowBgRight = vArrowBgRight;
  }

  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then inflates and binds in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Creates the view tree for bookdetail_brief_introduction and binds it with the given
    // component. The tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<BookdetailBriefIntroductionBinding>inflateInternal(inflater, R.layout.bookdetail_brief_introduction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookdetailBriefIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BookdetailBriefIntroductionBinding>inflateInternal(inflater, R.layout.bookdetail_brief_introduction, null, false, component);
  }

  public static BookdetailBriefIntroductionBinding bind(@NonNull View view) {
    // For views already inflated from bookdetail_brief_introduction, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailBriefIntroductionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrowed to this type because the layout id selects its subclass.
    return (BookdetailBriefIntroductionBinding)bind(component, view, R.layout.bookdetail_brief_introduction);
  }
}
