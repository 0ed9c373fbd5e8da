/*
 * Declares the abstract binding holder for the switch progress menu layout: it exposes a SeekBar
 * and two text views and provides static factories that inflate or bind the layout. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * reader_short_menu_switch_progress_comp, so the layout id appears only in those two places.
 */
package com.dz.business.reader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.reader.R;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class ReaderShortMenuSwitchProgressCompBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sbSwitchChapter;

  @NonNull
  public final DzTextView tvNext;

  @NonNull
  public final DzTextView tvPre;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the shown
   * concrete binding passes 0. The three views are stored once and cannot be reassigned.
   */
  public ReaderShortMenuSwitchProgressCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SeekBar sbSwitchChapter, DzTextView tvNext, DzTextView tvPre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbSwitchChapter = sbSwitchChapter;
    this.tvNext = tvNext;
    this.tvPre = tvPre;
  }

  @NonNull
  public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderShortMenuSwitchProgressCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_switch_progress_comp, null, false, bindingComponent);
  }

  @NonNull
  public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated tree. With attachToRoot true the
    // tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderShortMenuSwitchProgressCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReaderShortMenuSwitchProgressCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_switch_progress_comp, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an already inflated view tree of this layout using the default component.
   */
  public static ReaderShortMenuSwitchProgressCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link androidx.databinding.DataBindingUtil#getDefaultComponent()}
   */
  @Deprecated
  public static ReaderShortMenuSwitchProgressCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ReaderShortMenuSwitchProgressCompBinding)bind(bindingComponent, view, R.layout.reader_short_menu_switch_progress_comp);
  }
}
