/*
 * Holds the binding for the reader_short_menu_bg_comp layout and its three views: the text view
 * tvBgTitle, the DzView vline and the DzRecyclerView drv. The inflate overloads build the layout
 * and its binding, and the bind overloads wrap a view already inflated from it. Overloads without
 * a component argument forward DataBindingUtil's default component to the deprecated ones, which
 * do the work through ViewDataBinding.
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
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class ReaderShortMenuBgCompBinding extends ViewDataBinding {
  @NonNull
  public final DzRecyclerView drv;

  @NonNull
  public final DzTextView tvBgTitle;

  @NonNull
  public final DzView vline;

  /**
   * Stores the three views as given, so the subclass must match each one to its layout slot.
   */
  public ReaderShortMenuBgCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzRecyclerView drv, DzTextView tvBgTitle, DzView vline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drv = drv;
    this.tvBgTitle = tvBgTitle;
    this.vline = vline;
  }

  @NonNull
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params for the inflated views, and attachToRoot decides
    // whether they are added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_bg_comp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReaderShortMenuBgCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderShortMenuBgCompBinding>inflateInternal(inflater, R.layout.reader_short_menu_bg_comp, null, false, component);
  }

  public static ReaderShortMenuBgCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderShortMenuBgCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for the cast to hold.
    return (ReaderShortMenuBgCompBinding)bind(component, view, R.layout.reader_short_menu_bg_comp);
  }
}
