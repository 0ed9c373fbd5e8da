/*
 * Declares typed view handles for the bcommon_marketing_dialog layout, which holds a
 * DzConstraintLayout container and the DzImageView views ivClose and ivImage, plus static
 * factories that create or attach the binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that one layout id. When the caller passes no
 * component, the default component from DataBindingUtil is used. A concrete subclass fills the
 * three final fields through the constructor.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;

public abstract class BcommonMarketingDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout container;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivImage;

  /**
   * The three views arrive already located by the subclass; _localFieldCount tells the base class
   * how many observable fields to track.
   */
  public BcommonMarketingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout container, DzImageView ivClose, DzImageView ivImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout, optionally attaching it to root, and returns the binding typed as this
    // class.
    return ViewDataBinding.<BcommonMarketingDialogBinding>inflateInternal(inflater, R.layout.bcommon_marketing_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonMarketingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BcommonMarketingDialogBinding>inflateInternal(inflater, R.layout.bcommon_marketing_dialog, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout without inflating anything new.
   */
  public static BcommonMarketingDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonMarketingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (BcommonMarketingDialogBinding)bind(component, view, R.layout.bcommon_marketing_dialog);
  }
}
