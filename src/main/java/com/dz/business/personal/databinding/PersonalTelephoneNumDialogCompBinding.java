/*
 * Declares the typed handle to the telephone number dialog layout: three public final text views
 * set once by the constructor, plus static bind and inflate factories. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones. Those pass
 * R.layout.personal_telephone_num_dialog_comp to the base class and cast what it returns.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.dz.business.personal.R;

/**
 * Typed binding for personal_telephone_num_dialog_comp.xml: the telephone number dialog.
 */
public abstract class PersonalTelephoneNumDialogCompBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDec;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDetermine;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvTitle;

  /**
   * Each view is stored in the field of the same name; _localFieldCount goes to the base class
   * unchanged.
   */
  public PersonalTelephoneNumDialogCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvDec,
      com.dz.foundation.ui.widget.DzTextView tvDetermine,
      com.dz.foundation.ui.widget.DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDec = tvDec;
    this.tvDetermine = tvDetermine;
    this.tvTitle = tvTitle;
  }

  public static PersonalTelephoneNumDialogCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated root is added to root. With false, root only supplies
   * layout parameters and the caller adds the view.
   */
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalTelephoneNumDialogCompBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalTelephoneNumDialogCompBinding)bind(component, view, R.layout.personal_telephone_num_dialog_comp);
  }

  @Deprecated
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalTelephoneNumDialogCompBinding)inflateInternal(inflater, R.layout.personal_telephone_num_dialog_comp, root, attachToRoot, component);
  }

  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalTelephoneNumDialogCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument inflate with no parent and attachToRoot false, so the caller
    // places the returned root itself.
    return (PersonalTelephoneNumDialogCompBinding)inflateInternal(inflater, R.layout.personal_telephone_num_dialog_comp, null, false, component);
  }
}
