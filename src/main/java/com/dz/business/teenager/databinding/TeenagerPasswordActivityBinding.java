/*
 * Gives typed access to the six named views of the teenager_password_activity layout: a number
 * input, a linear layout, three text views and a title bar. Instances come from inflating the
 * layout or from wrapping an inflated view with bind. Each short overload adds DataBindingUtil's
 * default component and calls its deprecated twin, which names the layout resource. A concrete
 * subclass finds the views and passes them to the constructor, which fixes them for the life of
 * the binding.
 */
package com.dz.business.teenager.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzTitleBar;
import com.dz.business.teenager.R;
import com.dz.business.teenager.ui.widget.DzInputNumberView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Exposes only views that carry an id; the layout's root view has no field here.
 */
public abstract class TeenagerPasswordActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzInputNumberView invPassword;

  @NonNull
  public final DzLinearLayout llReset;

  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvDetermine;

  @NonNull
  public final DzTextView tvReset;

  /**
   * The field named tvTitle holds a DzTitleBar, not a DzTextView, so code that reads it must use
   * the title bar's own methods.
   */
  @NonNull
  public final DzTitleBar tvTitle;

  /**
   * Runs the base constructor with the root and the count of observed fields before storing the
   * six final references.
   */
  public TeenagerPasswordActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzInputNumberView invPassword, DzLinearLayout llReset, DzTextView tvDec,
      DzTextView tvDetermine, DzTextView tvReset, DzTitleBar tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invPassword = invPassword;
    this.llReset = llReset;
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvReset = tvReset;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root, which the caller attaches, for example with an Activity's
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Fixes the layout resource for all overloads; attachToRoot alone decides whether the root
    // joins the parent.
    return ViewDataBinding.<TeenagerPasswordActivityBinding>inflateInternal(inflater, R.layout.teenager_password_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeenagerPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, LayoutInflater makes no parent layout params for
    // the root.
    return ViewDataBinding.<TeenagerPasswordActivityBinding>inflateInternal(inflater, R.layout.teenager_password_activity, null, false, component);
  }

  public static TeenagerPasswordActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeenagerPasswordActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout's resource id and casts it to this class.
    return (TeenagerPasswordActivityBinding)bind(component, view, R.layout.teenager_password_activity);
  }
}
