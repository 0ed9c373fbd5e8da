/*
 * Gives typed access to the six views of the teenager_transfinite_dialog_comp layout: a constraint
 * layout, a Guideline and four text views. An instance comes from inflating the layout or from
 * wrapping an already inflated view with bind. The short overloads add DataBindingUtil's default
 * component and call the deprecated overloads that name the layout resource. A subclass finds the
 * views and passes them to the constructor, which fixes the references for the binding's life.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class TeenagerTransfiniteDialogCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clTips;

  /**
   * A ConstraintLayout Guideline does not draw; the field lets code move it, for example with
   * setGuidelinePercent, to shift the views constrained to it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final DzTextView tvCancel;

  @NonNull
  public final DzTextView tvDes;

  @NonNull
  public final DzTextView tvSure;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * Runs the base constructor with the root and the count of observed fields first, then stores
   * the six views in final fields that never change afterwards.
   */
  public TeenagerTransfiniteDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzConstraintLayout clTips, Guideline guideline, DzTextView tvCancel,
      DzTextView tvDes, DzTextView tvSure, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTips = clTips;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvDes = tvDes;
    this.tvSure = tvSure;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component, so one registered with setDefaultComponent applies
    // without the caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root that the caller must attach, for example as a dialog's content view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every overload inflates this one layout resource; attachToRoot alone decides whether the
    // root is added to the parent.
    return ViewDataBinding.<TeenagerTransfiniteDialogCompBinding>inflateInternal(inflater, R.layout.teenager_transfinite_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeenagerTransfiniteDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater makes no parent layout params for
    // the root, so they are set when the view is placed.
    return ViewDataBinding.<TeenagerTransfiniteDialogCompBinding>inflateInternal(inflater, R.layout.teenager_transfinite_dialog_comp, null, false, component);
  }

  public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerTransfiniteDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding by this layout's resource id and casts the result to this class, so a
    // caller of bind gets the typed view fields.
    return (TeenagerTransfiniteDialogCompBinding)bind(component, view, R.layout.teenager_transfinite_dialog_comp);
  }
}
