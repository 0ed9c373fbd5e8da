/*
 * Exposes four views of the chapter content layout as non-null fields: the view ivBottomShade and
 * the text views tvContent, tvReadNextChapter and tvTitle. Static inflate and bind overloads for
 * R.layout.bookdetail_chapter_content supply DataBindingUtil's default component when none is
 * given. They rely on the ViewDataBinding helpers to create the concrete subclass for that layout
 * id. Each field is assigned once in the constructor.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class BookdetailChapterContentBinding extends ViewDataBinding {
  @NonNull
  public final DzView ivBottomShade;

  @NonNull
  public final DzTextView tvContent;

  @NonNull
  public final DzTextView tvReadNextChapter;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subclass passes each view already cast to its field type, along with the count of observed
   * fields.
   */
  public BookdetailChapterContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView ivBottomShade, DzTextView tvContent, DzTextView tvReadNextChapter,
      DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBottomShade = ivBottomShade;
    this.tvContent = tvContent;
    this.tvReadNextChapter = tvReadNextChapter;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then inflates and binds in one step.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bookdetail_chapter_content, adds it to root only when attachToRoot is true, and
    // binds it with component.
    return ViewDataBinding.<BookdetailChapterContentBinding>inflateInternal(inflater, R.layout.bookdetail_chapter_content, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BookdetailChapterContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<BookdetailChapterContentBinding>inflateInternal(inflater, R.layout.bookdetail_chapter_content, null, false, component);
  }

  public static BookdetailChapterContentBinding bind(@NonNull View view) {
    // Binds an already inflated bookdetail_chapter_content tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BookdetailChapterContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id selects this class's subclass.
    return (BookdetailChapterContentBinding)bind(component, view, R.layout.bookdetail_chapter_content);
  }
}
