/*
 * Typed holder for the views of the reader_activity layout: the XoReader surface, the reader
 * status component, the short-story collapse controls, and the main, short, TTS, timbre list and
 * timer list menu components. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id. The bind overloads wrap a view that was already inflated from it.
 * ReaderActivityBindingImpl resolves every field once and passes it through the constructor, so
 * the fields never change afterwards.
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
import com.dz.business.reader.shortstory.component.StoryCollapseBtnComp;
import com.dz.business.reader.shortstory.component.StoryCollapseComp;
import com.dz.business.reader.shortstory.ui.menu.ShortMenuMainComp;
import com.dz.business.reader.ui.component.ReaderStatusComp;
import com.dz.business.reader.ui.component.block.ReaderTtsBackToCurrentComp;
import com.dz.business.reader.ui.component.menu.MenuMainComp;
import com.dz.business.reader.ui.component.menu.MenuTtsMainComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimbreListComp;
import com.dz.business.reader.ui.component.menu.MenuTtsTimerListComp;

import reader.xo.widgets.XoReader;

public abstract class ReaderActivityBinding extends ViewDataBinding {
  @NonNull
  public final StoryCollapseBtnComp collapseBtnComp;

  @NonNull
  public final ReaderStatusComp compReaderStatus;

  @NonNull
  public final ReaderTtsBackToCurrentComp layoutTtsBackToCurrent;

  @NonNull
  public final MenuMainComp menuComp;

  @NonNull
  public final ShortMenuMainComp menuShortComp;

  @NonNull
  public final MenuTtsMainComp menuTtsComp;

  @NonNull
  public final MenuTtsTimbreListComp menuTtsTimbreList;

  @NonNull
  public final MenuTtsTimerListComp menuTtsTimerListComp;

  /**
   * readerLayout comes from slot 1 of the implementation's bindings array, which
   * R.id.reader_layout maps to.
   */
  @NonNull
  public final XoReader readerLayout;

  @NonNull
  public final StoryCollapseComp storyCollapseComp;

  /**
   * _localFieldCount is the number of observed fields the binding tracks, and the implementation
   * passes 0. The view arguments must already be resolved from the inflated tree and follow
   * field-name order.
   */
  public ReaderActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StoryCollapseBtnComp collapseBtnComp, ReaderStatusComp compReaderStatus,
      ReaderTtsBackToCurrentComp layoutTtsBackToCurrent, MenuMainComp menuComp,
      ShortMenuMainComp menuShortComp, MenuTtsMainComp menuTtsComp,
      MenuTtsTimbreListComp menuTtsTimbreList, MenuTtsTimerListComp menuTtsTimerListComp,
      XoReader readerLayout, StoryCollapseComp storyCollapseComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseBtnComp = collapseBtnComp;
    this.compReaderStatus = compReaderStatus;
    this.layoutTtsBackToCurrent = layoutTtsBackToCurrent;
    this.menuComp = menuComp;
    this.menuShortComp = menuShortComp;
    this.menuTtsComp = menuTtsComp;
    this.menuTtsTimbreList = menuTtsTimbreList;
    this.menuTtsTimerListComp = menuTtsTimerListComp;
    this.readerLayout = readerLayout;
    this.storyCollapseComp = storyCollapseComp;
  }

  /**
   * Inflates with no parent and no attach, using the default binding component.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null root supplies the layout params for the inflated root, and attachToRoot true also
   * adds that root to it.
   */
  @NonNull
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call with R.layout.reader_activity and hands the component
    // to the library.
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, R.layout.reader_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ReaderActivityBinding>inflateInternal(inflater, R.layout.reader_activity, null, false, component);
  }

  /**
   * view must be the root of a reader_activity inflation for the lookup to yield this binding
   * type.
   */
  public static ReaderActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (ReaderActivityBinding)bind(component, view, R.layout.reader_activity);
  }
}
