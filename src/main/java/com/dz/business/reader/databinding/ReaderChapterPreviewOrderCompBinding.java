/*
 * Declares the typed binding for the chapter preview order layout: sixteen public view fields, all
 * set once by the constructor. Static bind and inflate methods resolve through ViewDataBinding
 * with reader_chapter_preview_order_comp. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take one.
 * ReaderChapterPreviewOrderCompBindingImpl supplies the views by casting the slots of its bindings
 * array in this constructor's parameter order.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

import reader.xo.widgets.ReaderTextView;

@SuppressWarnings("unused")
public abstract class ReaderChapterPreviewOrderCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView btnAction;

  @NonNull
  public final DzConstraintLayout clAction;

  @NonNull
  public final DzConstraintLayout clOrder;

  @NonNull
  public final LinearLayout llDesc;

  @NonNull
  public final DzTextView tvAdAction;

  @NonNull
  public final DzTextView tvAlertTitle;

  @NonNull
  public final DzTextView tvGuideWords;

  @NonNull
  public final DzTextView tvMoney;

  @NonNull
  public final DzTextView tvMoneyUnit;

  @NonNull
  public final DzTextView tvOriginalMoney;

  @NonNull
  public final DzTextView tvTextLink;

  /**
   * Unlike the other fields this is a ReaderTextView, and the implementation takes it from slot 0
   * of the bindings array, the slot that carries no id entry.
   */
  @NonNull
  public final ReaderTextView tvTextPreview;

  @NonNull
  public final DzTextView tvTip;

  @NonNull
  public final DzView vLeftLine;

  @NonNull
  public final DzView vRightLine;

  @NonNull
  public final DzView vTopCover;

  /**
   * Parameters run in alphabetical order of the field names. The implementation's casts must match
   * this order exactly, or a view lands in the wrong field or a cast throws ClassCastException.
   */
  public ReaderChapterPreviewOrderCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnAction, DzConstraintLayout clAction,
      DzConstraintLayout clOrder, LinearLayout llDesc, DzTextView tvAdAction,
      DzTextView tvAlertTitle, DzTextView tvGuideWords, DzTextView tvMoney, DzTextView tvMoneyUnit,
      DzTextView tvOriginalMoney, DzTextView tvTextLink, ReaderTextView tvTextPreview,
      DzTextView tvTip, DzView vLeftLine, DzView vRightLine, DzView vTopCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.clAction = clAction;
    this.clOrder = clOrder;
    this.llDesc = llDesc;
    this.tvAdAction = tvAdAction;
    this.tvAlertTitle = tvAlertTitle;
    this.tvGuideWords = tvGuideWords;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvOriginalMoney = tvOriginalMoney;
    this.tvTextLink = tvTextLink;
    this.tvTextPreview = tvTextPreview;
    this.tvTip = tvTip;
    this.vLeftLine = vLeftLine;
    this.vRightLine = vRightLine;
    this.vTopCover = vTopCover;
  }

  /**
   * Binds an existing view with the default component; the view is expected to come from this
   * layout.
   */
  @NonNull
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderChapterPreviewOrderCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_chapter_preview_order_comp);
  }

  /**
   * Returns the binding whose root view was inflated against root, and attaches it only when
   * attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterPreviewOrderCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  @Deprecated
  public static ReaderChapterPreviewOrderCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderChapterPreviewOrderCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_chapter_preview_order_comp, null, false, component);
  }
}
