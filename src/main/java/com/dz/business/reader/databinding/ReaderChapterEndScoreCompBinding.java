/*
 * Abstract view holder for the chapter-end rating layout, exposing the root constraint layout,
 * progress bar, rating bar, submit container, score text, submit text and title as public final
 * fields. The constructor only stores the views a concrete subclass passes in, in argument order.
 * The static bind and inflate overloads all resolve R.layout.reader_chapter_end_score_comp through
 * ViewDataBinding's bind or inflateInternal and cast the result, substituting DataBindingUtil's
 * default component when the caller omits one.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.RatingBarView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndScoreCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RatingBarView ratingbar;

  @NonNull
  public final DzRelativeLayout rlSubmitRoot;

  @NonNull
  public final DzTextView tvScore;

  @NonNull
  public final DzTextView tvSubmit;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The seven view arguments must come in this order, and each lands in the field of the same
   * name.
   */
  public ReaderChapterEndScoreCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, ProgressBar progressBar,
      RatingBarView ratingbar, DzRelativeLayout rlSubmitRoot, DzTextView tvScore,
      DzTextView tvSubmit, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.progressBar = progressBar;
    this.ratingbar = ratingbar;
    this.rlSubmitRoot = rlSubmitRoot;
    this.tvScore = tvScore;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is honoured only when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ReaderChapterEndScoreCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The return is @Nullable, so callers binding an arbitrary view should check for null before
    // touching the fields.
    return (ReaderChapterEndScoreCompBinding)bind(component, view, R.layout.reader_chapter_end_score_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterEndScoreCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_score_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortest form: no parent, not attached, default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndScoreCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's parent-dependent layout params are not applied.
    return (ReaderChapterEndScoreCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_score_comp, null, false, component);
  }
}
