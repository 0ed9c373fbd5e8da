/*
 * Abstract view holder for the chapter-end book recommendation layout, exposing the root
 * constraint layout, cover image, tag flow component and three text views. Construction only
 * stores the views passed in by the concrete subclass. The static bind and inflate overloads
 * resolve R.layout.reader_chapter_end_book_comp through ViewDataBinding's bind or inflateInternal,
 * and they fill in DataBindingUtil's default component when none is given.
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
import com.dz.business.reader.ui.component.block.ChapterEndBookTagFlowComp;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndBookCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzImageView ivBookCover;

  @NonNull
  public final ChapterEndBookTagFlowComp tfTag;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvTitle;

  public ReaderChapterEndBookCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clRoot, DzImageView ivBookCover,
      ChapterEndBookTagFlowComp tfTag, DzTextView tvBookName, DzTextView tvDes, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivBookCover = ivBookCover;
    this.tfTag = tfTag;
    this.tvBookName = tvBookName;
    this.tvDes = tvDes;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload; attachToRoot only has an effect when root is
    // non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ReaderChapterEndBookCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked @Nullable, unlike the other factories, so a caller passing an arbitrary view should
    // check the result before use.
    return (ReaderChapterEndBookCompBinding)bind(component, view, R.layout.reader_chapter_end_book_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterEndBookCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_book_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndBookCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderChapterEndBookCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_book_comp, null, false, component);
  }
}
