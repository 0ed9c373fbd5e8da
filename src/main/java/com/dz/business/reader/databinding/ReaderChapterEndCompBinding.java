/*
 * Abstract view holder for the chapter-end container layout, exposing its book, score and
 * text-link components as public final fields. Every static bind and inflate overload resolves
 * R.layout.reader_chapter_end_comp through ViewDataBinding's bind or inflateInternal and casts the
 * result. Overloads without a component argument pass DataBindingUtil's default one, and the
 * concrete subclass supplies the three components in the constructor's argument order.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.business.reader.ui.component.block.ChapterEndBookComp;
import com.dz.business.reader.ui.component.block.ChapterEndScoreComp;
import com.dz.business.reader.ui.component.block.ChapterEndTextLinkComp;

public abstract class ReaderChapterEndCompBinding extends ViewDataBinding {
  @NonNull
  public final ChapterEndBookComp compBook;

  @NonNull
  public final ChapterEndScoreComp compScore;

  @NonNull
  public final ChapterEndTextLinkComp compTextLink;

  /**
   * Arguments arrive as book, score and text link, which differs from their slot order in the
   * concrete binding.
   */
  public ReaderChapterEndCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChapterEndBookComp compBook, ChapterEndScoreComp compScore,
      ChapterEndTextLinkComp compTextLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.compBook = compBook;
    this.compScore = compScore;
    this.compTextLink = compTextLink;
  }

  @NonNull
  public static ReaderChapterEndCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot only takes effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ReaderChapterEndCompBinding bind(@NonNull View view, @Nullable Object component) {
    // Unlike the other factories, this result is @Nullable and should be checked.
    return (ReaderChapterEndCompBinding)bind(component, view, R.layout.reader_chapter_end_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterEndCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so parent-dependent layout params on the root are dropped.
    return (ReaderChapterEndCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_comp, null, false, component);
  }
}
