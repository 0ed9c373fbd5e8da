/*
 * Abstract view holder for the single-text chapter-end tag layout, exposing one DzTextView as
 * tvContent. Every factory method ends in ViewDataBinding's bind or inflateInternal with
 * R.layout.reader_chapter_end_book_tag_comp and casts the result to this type. Where no component
 * is passed, the factory substitutes DataBindingUtil's default one, and the concrete subclass
 * supplies tvContent.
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
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderChapterEndBookTagCompBinding extends ViewDataBinding {
  @NonNull
  public final DzTextView tvContent;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observed-field tracking
   * from it.
   */
  public ReaderChapterEndBookTagCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @Nullable
  public static ReaderChapterEndBookTagCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is @Nullable, so check it before use when binding an arbitrary view.
    return (ReaderChapterEndBookTagCompBinding)bind(component, view, R.layout.reader_chapter_end_book_tag_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterEndBookTagCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_book_tag_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndBookTagCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view's parent-dependent layout params are not applied and the
    // view stays detached.
    return (ReaderChapterEndBookTagCompBinding)inflateInternal(inflater, R.layout.reader_chapter_end_book_tag_comp, null, false, component);
  }
}
