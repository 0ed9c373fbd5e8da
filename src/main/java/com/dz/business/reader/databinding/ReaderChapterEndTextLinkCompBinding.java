/*
 * Declares the typed binding for the chapter-end text-link layout: three public view fields set
 * once by the constructor, plus static bind and inflate entry points. The non-deprecated overloads
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(). Those overloads pass
 * reader_chapter_end_text_link_comp to ViewDataBinding and cast the binding it returns to this
 * type.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

@SuppressWarnings("unused")
public abstract class ReaderChapterEndTextLinkCompBinding extends ViewDataBinding {
  @NonNull
  public final DzLinearLayout clRoot;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final DzTextView tvContent;

  /**
   * Subclasses pass the views in this parameter order; the three types differ, so a mismatched
   * order in a subclass's casts would throw ClassCastException.
   */
  public ReaderChapterEndTextLinkCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzLinearLayout clRoot, ImageView ivNext, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivNext = ivNext;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from reader_chapter_end_text_link_comp; the cast assumes the
   * view comes from that layout.
   */
  @Deprecated
  public static ReaderChapterEndTextLinkCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ReaderChapterEndTextLinkCompBinding) ViewDataBinding.bind(component, view, R.layout.reader_chapter_end_text_link_comp);
  }

  @Deprecated
  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ReaderChapterEndTextLinkCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_chapter_end_text_link_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  @Deprecated
  public static ReaderChapterEndTextLinkCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ReaderChapterEndTextLinkCompBinding) ViewDataBinding.inflateInternal(inflater, R.layout.reader_chapter_end_text_link_comp, null, false, component);
  }
}
