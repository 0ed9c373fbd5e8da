/*
 * Holds ivArrow, layoutBackToCurrent and tvContent from the reader_tts_back_to_current layout,
 * with static factories that inflate that layout or bind a tree inflated from it. Inflation and
 * binding both go through ViewDataBinding, keyed by that layout id. The subclass it picks passes
 * the three views to the constructor, which assigns each once.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderTtsBackToCurrentBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivArrow;

  @NonNull
  public final DzLinearLayout layoutBackToCurrent;

  @NonNull
  public final DzTextView tvContent;

  /**
   * In the concrete subclass, layoutBackToCurrent is the tree's root, so the other two views sit
   * inside it.
   */
  public ReaderTtsBackToCurrentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivArrow, DzLinearLayout layoutBackToCurrent, DzTextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutBackToCurrent = layoutBackToCurrent;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, so callers need not hold one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; the binding is returned either way.
    return ViewDataBinding.<ReaderTtsBackToCurrentBinding>inflateInternal(inflater, R.layout.reader_tts_back_to_current, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderTtsBackToCurrentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the layout's own root layout params are ignored at inflate time.
    return ViewDataBinding.<ReaderTtsBackToCurrentBinding>inflateInternal(inflater, R.layout.reader_tts_back_to_current, null, false, component);
  }

  public static ReaderTtsBackToCurrentBinding bind(@NonNull View view) {
    // The view should come from reader_tts_back_to_current, because the binding is resolved by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTtsBackToCurrentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderTtsBackToCurrentBinding)bind(component, view, R.layout.reader_tts_back_to_current);
  }
}
