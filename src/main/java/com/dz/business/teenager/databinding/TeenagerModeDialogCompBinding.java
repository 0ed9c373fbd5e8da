/*
 * Gives typed access to the seven views of the teenager_mode_dialog_comp layout: one constraint
 * layout, two image views and four text views. A caller gets an instance either by inflating the
 * layout with an inflate overload or by wrapping an already inflated view with bind. The short
 * overloads add DataBindingUtil's default component and pass to the deprecated overloads, which
 * name the layout resource. A concrete subclass looks the views up and hands them to the
 * constructor, after which the references never change.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class TeenagerModeDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTips;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzImageView ivHead;

  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvEnterTeenagerMode;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The base constructor takes the root and the count of observed fields first, then each view is
   * stored once; since the fields are final, the views a dialog sees are fixed for the life of the
   * binding.
   */
  public TeenagerModeDialogCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clTips, DzImageView ivClose, DzImageView ivHead, DzTextView tvDec,
      DzTextView tvDetermine, DzTextView tvEnterTeenagerMode, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvEnterTeenagerMode = tvEnterTeenagerMode;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, so a component registered there with
    // setDefaultComponent is used without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the parent-less overload, so the result must be attached by the caller, for example as
    // a dialog's content.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so every overload of this class inflates the same layout;
    // whether the root is added to the parent depends only on attachToRoot.
    return ViewDataBinding.<TeenagerModeDialogCompBinding>inflateInternal(inflater, R.layout.teenager_mode_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeenagerModeDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached, and LayoutInflater then
    // creates no layout params for it from a parent.
    return ViewDataBinding.<TeenagerModeDialogCompBinding>inflateInternal(inflater, R.layout.teenager_mode_dialog_comp, null, false, component);
  }

  public static TeenagerModeDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerModeDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by this layout's resource id, and its result is cast to this class.
    return (TeenagerModeDialogCompBinding)bind(component, view, R.layout.teenager_mode_dialog_comp);
  }
}
