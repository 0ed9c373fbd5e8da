/*
 * Holds the views of the personal_exit_account_dialog_comp layout as final public fields: two
 * button texts, a content frame and two text views. The inflate overloads that take no component
 * use DataBindingUtil's default and forward to versions that call inflateInternal with this layout
 * id. The bind overloads wrap a view already inflated from that layout. A concrete subclass finds
 * the views and passes them to the constructor, which stores each one once.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.R;
import com.dz.foundation.ui.widget.DzFrameLayout;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class PersonalExitAccountDialogCompBinding extends ViewDataBinding {
  public final DzTextView btnCancel;

  public final DzTextView btnOk;

  /**
   * Unlike the other fields, this one is the layout's root, because the subclass fills it from
   * slot 0.
   */
  public final DzFrameLayout contentView;

  public final DzTextView tvContent;

  public final DzTextView tvTitle;

  public PersonalExitAccountDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzTextView btnCancel, DzTextView btnOk, DzFrameLayout contentView,
      DzTextView tvContent, DzTextView tvTitle) {
    // The count of observable fields the base class watches; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.contentView = contentView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the view is not added to it.
    return ViewDataBinding.<PersonalExitAccountDialogCompBinding>inflateInternal(inflater, R.layout.personal_exit_account_dialog_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalExitAccountDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalExitAccountDialogCompBinding>inflateInternal(inflater, R.layout.personal_exit_account_dialog_comp, null, false, component);
  }

  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalExitAccountDialogCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to come from personal_exit_account_dialog_comp.
    return (PersonalExitAccountDialogCompBinding)bind(component, view, R.layout.personal_exit_account_dialog_comp);
  }
}
