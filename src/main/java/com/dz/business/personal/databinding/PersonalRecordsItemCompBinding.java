/*
 * Exposes the background view and five text views of a records list item layout as final fields,
 * and supplies static factories for them. The short inflate and bind overloads fill in
 * DataBindingUtil's default component and delegate to the deprecated forms. Those forms pass
 * R.layout.personal_records_item_comp to ViewDataBinding and cast the result to this type. The
 * fields are filled only through the constructor, by a subclass that has already resolved the
 * views.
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
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalRecordsItemCompBinding extends ViewDataBinding {
  public final DzView bkg;

  public final DzTextView tvAssets;

  public final DzTextView tvDesc;

  public final DzTextView tvMonth;

  public final DzTextView tvRechargeDate;

  public final DzTextView tvTitle;

  /**
   * Takes the views in alphabetical order of field name. Subclasses must match that order when
   * casting their slots, because a swapped pair of DzTextView arguments would still compile.
   */
  public PersonalRecordsItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView bkg, DzTextView tvAssets, DzTextView tvDesc, DzTextView tvMonth,
      DzTextView tvRechargeDate, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.tvAssets = tvAssets;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRechargeDate = tvRechargeDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull Object viewBindingComponent) {
    return (PersonalRecordsItemCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.personal_records_item_comp, null, false, viewBindingComponent);
  }

  @NonNull
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent lets the inflater build the item root's layout params from it;
    // attachToRoot decides whether the root is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalRecordsItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @NonNull Object viewBindingComponent) {
    return (PersonalRecordsItemCompBinding)ViewDataBinding.<PersonalRecordsItemCompBinding>inflateInternal(inflater, R.layout.personal_records_item_comp, root, attachToRoot, viewBindingComponent);
  }

  public static PersonalRecordsItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalRecordsItemCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root view of an already inflated personal_records_item_comp layout.
    return (PersonalRecordsItemCompBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.personal_records_item_comp);
  }
}
