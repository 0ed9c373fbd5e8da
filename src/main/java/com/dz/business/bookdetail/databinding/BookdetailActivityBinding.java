/*
 * Exposes the views of the book detail screen layout as typed, non-null fields. It also offers
 * static ways to get an instance, either by inflating R.layout.bookdetail_activity or by binding a
 * view tree that already exists. Every inflate and bind overload ends in the ViewDataBinding
 * helpers inflateInternal or bind. Those helpers use the layout id to create the concrete
 * subclass, which maps the views and passes them to the constructor here. Each field is assigned
 * once in the constructor and stays fixed for the life of the binding.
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
import com.dz.business.bookdetail.ui.component.BookDetailBookRemoveComp;
import com.dz.business.bookdetail.ui.component.BookDetailBriefIntroductionComp;
import com.dz.business.bookdetail.ui.component.BookDetailCatalogueComp;
import com.dz.business.bookdetail.ui.component.BookDetailChapterContentComp;
import com.dz.business.bookdetail.ui.component.BookDetailGradeComp;
import com.dz.business.bookdetail.ui.component.BookDetailGradualChangeComp;
import com.dz.business.bookdetail.ui.component.BookDetailInfoComp;
import com.dz.business.bookdetail.ui.component.BookDetailReadLayoutComp;
import com.dz.business.bookdetail.ui.component.BookDetailTitleBarComp;
import com.dz.foundation.ui.widget.DzNestedScrollView;

public abstract class BookdetailActivityBinding extends ViewDataBinding {
  @NonNull
  public final BookDetailBriefIntroductionComp bookBriefIntroduction;

  @NonNull
  public final BookDetailCatalogueComp bookCatalogue;

  @NonNull
  public final BookDetailChapterContentComp bookChapterContent;

  @NonNull
  public final BookDetailGradeComp bookGrade;

  @NonNull
  public final BookDetailInfoComp bookInfo;

  @NonNull
  public final BookDetailBookRemoveComp bookRemove;

  @NonNull
  public final DzNestedScrollView nsvLayout;

  @NonNull
  public final BookDetailReadLayoutComp readLayout;

  @NonNull
  public final BookDetailTitleBarComp titleBar;

  @NonNull
  public final BookDetailGradualChangeComp topBg;

  /**
   * Subclasses pass each view already cast to its field type. _localFieldCount sizes the library's
   * table of observed fields, and the subclass for this layout passes 0 for it.
   */
  public BookdetailActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookDetailBriefIntroductionComp bookBriefIntroduction, BookDetailCatalogueComp bookCatalogue,
      BookDetailChapterContentComp bookChapterContent, BookDetailGradeComp bookGrade,
      BookDetailInfoComp bookInfo, BookDetailBookRemoveComp bookRemove,
      DzNestedScrollView nsvLayout, BookDetailReadLayoutComp readLayout,
      BookDetailTitleBarComp titleBar, BookDetailGradualChangeComp topBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookBriefIntroduction = bookBriefIntroduction;
    this.bookCatalogue = bookCatalogue;
    this.bookChapterContent = bookChapterContent;
    this.bookGrade = bookGrade;
    this.bookInfo = bookInfo;
    this.bookRemove = bookRemove;
    this.nsvLayout = nsvLayout;
    this.readLayout = readLayout;
    this.titleBar = titleBar;
    this.topBg = topBg;
  }

  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component, which is the one set with setDefaultComponent,
    // or null if none was set. It then inflates and binds in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the returned root view
    // is placed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bookdetail_activity and binds the resulting views with the given component. The new
    // tree is added to root only when attachToRoot is true.
    return ViewDataBinding.<BookdetailActivityBinding>inflateInternal(inflater, R.layout.bookdetail_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookdetailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BookdetailActivityBinding>inflateInternal(inflater, R.layout.bookdetail_activity, null, false, component);
  }

  public static BookdetailActivityBinding bind(@NonNull View view) {
    // Use this for a tree inflated elsewhere, for example by setContentView. The view should be
    // the root of a bookdetail_activity layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library's lookup for this layout id creates a
    // BookdetailActivityBinding subclass.
    return (BookdetailActivityBinding)bind(component, view, R.layout.bookdetail_activity);
  }
}
