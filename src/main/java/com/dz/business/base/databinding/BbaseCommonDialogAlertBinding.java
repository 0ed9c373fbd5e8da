/*
 * Wraps the bbase_common_dialog_alert layout in a typed object holding its root constraint layout,
 * its title text view and the btnCancel and btnSure buttons. The short static overloads supply
 * DataBindingUtil's default component and defer to the component-taking overloads. Those overloads
 * inflate the layout id through ViewDataBinding.inflateInternal, or cast the binding the library
 * finds for an existing view. Callers reach the views through the four fields instead of searching
 * for them by id.
 */
package com.dz.business.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.R;
import com.dz.foundation.ui.widget.DzButton;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/**
 * Each field is final and set once in the constructor, so the references live as long as the
 * binding.
 */
public abstract class BbaseCommonDialogAlertBinding extends ViewDataBinding {
  @NonNull
  public final DzButton btnCancel;

  @NonNull
  public final DzButton btnSure;

  @NonNull
  public final DzConstraintLayout contentRoot;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The parameter order decides which view lands in which field; the subclass casts its bindings
   * array slots into exactly this order.
   */
  public BbaseCommonDialogAlertBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzButton btnCancel, DzButton btnSure,
      DzConstraintLayout contentRoot, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.contentRoot = contentRoot;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument inflate below, with DataBindingUtil's default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BbaseCommonDialogAlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the dialog layout and returns its binding; with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<BbaseCommonDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_common_dialog_alert, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached (root null, attachToRoot false); the caller or a dialog must attach the
    // view afterward.
    return ViewDataBinding.<BbaseCommonDialogAlertBinding>inflateInternal(inflater, R.layout.bbase_common_dialog_alert, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BbaseCommonDialogAlertBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of bbase_common_dialog_alert, because the layout id picks the
    // binding class the result is cast to.
    return (BbaseCommonDialogAlertBinding)bind(component, view, R.layout.bbase_common_dialog_alert);
  }
}
