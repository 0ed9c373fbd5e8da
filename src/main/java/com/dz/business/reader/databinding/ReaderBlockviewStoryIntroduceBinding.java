/*
 * Holds typed references to eleven views of the reader_blockview_story_introduce layout: a
 * ConstraintLayout root, two Groups, four TextViews, a DzTextView and three plain Views. Every
 * static inflate and bind overload resolves to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A concrete subclass finds the views and passes them to
 * the constructor, so each field is final and fixed for the binding's life.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderBlockviewStoryIntroduceBinding extends ViewDataBinding {
  /**
   * Only assigns the fields; the argument order must match the subclass's casts of its bindings
   * array, because several parameters share the TextView and View types and a swap would still
   * compile.
   */
  public ReaderBlockviewStoryIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, Group groupTextView,
      Group groupView, TextView tvBookName, TextView tvBookScore, TextView tvBookStudy,
      TextView tvBookType, DzTextView tvMark, View vLine, View vLine1, View vLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.groupTextView = groupTextView;
    this.groupView = groupView;
    this.tvBookName = tvBookName;
    this.tvBookScore = tvBookScore;
    this.tvBookStudy = tvBookStudy;
    this.tvBookType = tvBookType;
    this.tvMark = tvMark;
    this.vLine = vLine;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  /**
   * The layout's root view.
   */
  public final ConstraintLayout clRoot;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call can
   * show or hide a set of views together.
   */
  public final Group groupTextView;

  public final Group groupView;

  public final TextView tvBookName;

  public final TextView tvBookScore;

  public final TextView tvBookStudy;

  public final TextView tvBookType;

  /**
   * The only text view here typed as DzTextView rather than TextView.
   */
  public final DzTextView tvMark;

  /**
   * Typed as plain View; nothing beyond the View API is available through these three fields.
   */
  public final View vLine;

  public final View vLine1;

  public final View vLine2;


  /**
   * root and attachToParent behave as in LayoutInflater.inflate; with attachToParent false the
   * view is returned unattached.
   */
  public static ReaderBlockviewStoryIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBlockviewStoryIntroduceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ReaderBlockviewStoryIntroduceBinding>inflateInternal(inflater, R.layout.reader_blockview_story_introduce, root, attachToParent, bindingComponent);
  }

  /**
   * Casts the generic bind result, which is looked up by this layout's id, so the view must be the
   * root of that layout.
   */
  @Deprecated
  public static ReaderBlockviewStoryIntroduceBinding bind(View view,
      Object bindingComponent) {
    return (ReaderBlockviewStoryIntroduceBinding)bind(bindingComponent, view, R.layout.reader_blockview_story_introduce);
  }

  public static ReaderBlockviewStoryIntroduceBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root is detached.
   */
  public static ReaderBlockviewStoryIntroduceBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBlockviewStoryIntroduceBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ReaderBlockviewStoryIntroduceBinding>inflateInternal(inflater, R.layout.reader_blockview_story_introduce, null, false, bindingComponent);
  }
}
