/*
 * Exposes the four views of the reader_top_status_comp layout as final fields, with static
 * factories that inflate that layout or bind a tree already inflated from it. All factories pass
 * the same layout id to ViewDataBinding, and the subclass it picks supplies the views to the
 * constructor. The layout root itself gets no field here.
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

public abstract class ReaderTopStatusCompBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView ivIcon;

  @NonNull
  public final DzLinearLayout llMenu;

  @NonNull
  public final DzTextView tvBookName;

  @NonNull
  public final DzTextView tvMenu;

  /**
   * The base class stores _root; ivIcon, llMenu, tvBookName and tvMenu must be views inside that
   * same tree.
   */
  public ReaderTopStatusCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzImageView ivIcon, DzLinearLayout llMenu, DzTextView tvBookName, DzTextView tvMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llMenu = llMenu;
    this.tvBookName = tvBookName;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Whether the inflated view joins root depends on attachToRoot; when root is given, it still
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root layout params from the XML are dropped until the view is added
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReaderTopStatusCompBinding>inflateInternal(inflater, R.layout.reader_top_status_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReaderTopStatusCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReaderTopStatusCompBinding>inflateInternal(inflater, R.layout.reader_top_status_comp, null, false, component);
  }

  public static ReaderTopStatusCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReaderTopStatusCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binder registered for reader_top_status_comp returning this type.
    return (ReaderTopStatusCompBinding)bind(component, view, R.layout.reader_top_status_comp);
  }
}
