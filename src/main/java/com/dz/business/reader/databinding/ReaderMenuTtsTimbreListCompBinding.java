/*
 * Holds typed references to the views of the reader_menu_tts_timbre_list_comp layout and offers
 * static ways to get them, either by inflating that layout or by binding a view already inflated
 * from it. Every path ends in a ViewDataBinding helper that receives this same layout id, so each
 * cast to this type relies on that id matching the layout. Overloads without a component argument
 * fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take
 * one explicitly.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

/**
 * Abstract holder whose views are supplied by ReaderMenuTtsTimbreListCompBindingImpl; every field
 * is final, so the views cannot be swapped after construction.
 */
public abstract class ReaderMenuTtsTimbreListCompBinding extends ViewDataBinding {
  public final View bottomPaddingView;

  public final DzView divider1;

  public final DzView divider2;

  public final View leftPaddingView;

  public final DzConstraintLayout menuBottom;

  public final View rightPaddingView;

  public final DzRecyclerView rvTts;

  public final DzTextView tvClose;

  public final DzTextView tvTitle;

  /**
   * Callers must pass the views in exactly this parameter order, because several share the type
   * View or DzView and a swapped argument would still compile but wire the wrong widget.
   */
  public ReaderMenuTtsTimbreListCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomPaddingView, DzView divider1, DzView divider2, View leftPaddingView,
      DzConstraintLayout menuBottom, View rightPaddingView, DzRecyclerView rvTts,
      DzTextView tvClose, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomPaddingView = bottomPaddingView;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.leftPaddingView = leftPaddingView;
    this.menuBottom = menuBottom;
    this.rightPaddingView = rightPaddingView;
    this.rvTts = rvTts;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated view is left
   * unattached for the caller to add.
   */
  public static ReaderMenuTtsTimbreListCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsTimbreListCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (ReaderMenuTtsTimbreListCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_tts_timbre_list_comp, root, attachToRoot, component);
  }

  public static ReaderMenuTtsTimbreListCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsTimbreListCompBinding inflate(LayoutInflater inflater, Object component) {
    // A null parent and false mean the inflated root has no parent and its XML layout parameters
    // are not applied until the caller adds it to a container.
    return (ReaderMenuTtsTimbreListCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reader_menu_tts_timbre_list_comp, null, false, component);
  }

  public static ReaderMenuTtsTimbreListCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderMenuTtsTimbreListCompBinding bind(View view, Object component) {
    // The view must be the root of a reader_menu_tts_timbre_list_comp layout for this cast to
    // hold.
    return (ReaderMenuTtsTimbreListCompBinding)ViewDataBinding.bind(component, view, R.layout.reader_menu_tts_timbre_list_comp);
  }
}
