/*
 * Gives typed access to the three views of the reader_story_refresh_header layout, along with
 * static factories that either inflate that layout or attach to a tree already inflated from it.
 * Each factory ends in ViewDataBinding's inflateInternal or bind with the same layout id. The
 * concrete subclass chosen there fills the final fields once, in its constructor.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzLinearLayout;

public abstract class ReaderStoryRefreshHeaderBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clRoot;

  @NonNull
  public final DzLinearLayout llTopBg;

  @NonNull
  public final TextView tvMsg;

  /**
   * The views must all come from one inflated tree; _localFieldCount sizes the base class's table
   * of observed fields.
   */
  public ReaderStoryRefreshHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clRoot, DzLinearLayout llTopBg, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.llTopBg = llTopBg;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params written on the layout's root element are ignored
    // until the caller attaches the view with params of its own.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderStoryRefreshHeaderBinding>inflateInternal(inflater, R.layout.reader_story_refresh_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderStoryRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderStoryRefreshHeaderBinding>inflateInternal(inflater, R.layout.reader_story_refresh_header, null, false, component);
  }

  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view) {
    // The view should be the root of a reader_story_refresh_header tree, because the binder is
    // looked up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderStoryRefreshHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ReaderStoryRefreshHeaderBinding)bind(component, view, R.layout.reader_story_refresh_header);
  }
}
