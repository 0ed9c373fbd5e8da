/*
 * Holds typed references to thirteen views of the reader_book_end_recommend_comp layout, mixing
 * plain Android widgets, DzConstraintLayout and DzTextView widgets, components from
 * com.dz.business.base, and a ReaderTextView. Every static inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, and the overloads
 * without a binding component pass DataBindingUtil.getDefaultComponent(). A concrete subclass
 * supplies the views through the constructor, so each field is final for the life of the binding.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.component.CoverComp;
import com.dz.business.base.ui.component.TagFlowLayoutComp;
import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.base.view.RankHintComp;
import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

import reader.xo.widgets.ReaderTextView;

public abstract class ReaderBookEndRecommendCompBinding extends ViewDataBinding {
  /**
   * Only stores the views; several parameters share the DzSingleTextView or DzTextView type, so a
   * caller that swaps them still compiles but puts views in the wrong fields.
   */
  public ReaderBookEndRecommendCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clBookInfo, TagFlowLayoutComp flTag,
      CoverComp ivBookCover, LinearLayout llStatus, RankHintComp tagRankView,
      DzTextView tvBookDesc, DzSingleTextView tvBookName, DzTextView tvChange,
      DzSingleTextView tvScore, DzSingleTextView tvStatus, DzSingleTextView tvStatusDesc,
      ReaderTextView tvTextPreview, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookInfo = clBookInfo;
    this.flTag = flTag;
    this.ivBookCover = ivBookCover;
    this.llStatus = llStatus;
    this.tagRankView = tagRankView;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvChange = tvChange;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTextPreview = tvTextPreview;
    this.tvTitle = tvTitle;
  }

  public final DzConstraintLayout clBookInfo;

  /**
   * A TagFlowLayoutComp, not a plain layout.
   */
  public final TagFlowLayoutComp flTag;

  /**
   * A CoverComp component rather than an ImageView.
   */
  public final CoverComp ivBookCover;

  /**
   * A plain LinearLayout; the other containers here use custom types.
   */
  public final LinearLayout llStatus;

  /**
   * A RankHintComp from com.dz.business.base.view.
   */
  public final RankHintComp tagRankView;

  public final DzTextView tvBookDesc;

  public final DzSingleTextView tvBookName;

  public final DzTextView tvChange;

  /**
   * tvBookName, tvScore, tvStatus and tvStatusDesc share the DzSingleTextView type.
   */
  public final DzSingleTextView tvScore;

  public final DzSingleTextView tvStatus;

  public final DzSingleTextView tvStatusDesc;

  /**
   * Typed as ReaderTextView from reader.xo.widgets, unlike the other text views.
   */
  public final ReaderTextView tvTextPreview;

  public final DzTextView tvTitle;


  /**
   * root and attachToParent work as in LayoutInflater.inflate; with attachToParent false, root
   * only provides layout parameters.
   */
  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent) {
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToParent, Object bindingComponent) {
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, root, attachToParent, bindingComponent);
  }

  /**
   * Casts the generic bind result, which is looked up by this layout's id, so the view should be
   * this layout's root.
   */
  @Deprecated
  public static ReaderBookEndRecommendCompBinding bind(View view,
      Object bindingComponent) {
    return (ReaderBookEndRecommendCompBinding)bind(bindingComponent, view, R.layout.reader_book_end_recommend_comp);
  }

  public static ReaderBookEndRecommendCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and attachToParent false, so the returned root is detached and has
   * no parent layout parameters.
   */
  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderBookEndRecommendCompBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    return ViewDataBinding.<ReaderBookEndRecommendCompBinding>inflateInternal(inflater, R.layout.reader_book_end_recommend_comp, null, false, bindingComponent);
  }
}
