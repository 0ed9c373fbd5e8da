/*
 * Typed view holder for the personal_kd_consume_records_comp layout: a background view and four
 * text views, for month, title, records date and description. The static inflate and bind
 * overloads fill in any missing arguments with the default component and root settings, then call
 * ViewDataBinding with this layout's resource id. The concrete subclass fills the five final
 * fields, so callers set text and visibility on them directly.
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

public abstract class PersonalKdConsumeRecordsCompBinding extends ViewDataBinding {
  @NonNull
  public final DzView bkg;

  @NonNull
  public final DzTextView tvDesc;

  @NonNull
  public final DzTextView tvMonth;

  @NonNull
  public final DzTextView tvRecordsDate;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The subclass supplies the views after mapping the tree. _localFieldCount tells ViewDataBinding
   * how many observable fields to track.
   */
  public PersonalKdConsumeRecordsCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DzView bkg, DzTextView tvDesc, DzTextView tvMonth,
      DzTextView tvRecordsDate, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.tvDesc = tvDesc;
    this.tvMonth = tvMonth;
    this.tvRecordsDate = tvRecordsDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater) {
    // Defaults to a null parent and no attachment, so the caller must add the returned root to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default binding component; parent and attach choice pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates personal_kd_consume_records_comp and returns the binding for its root, which is
    // added to root only if attachToRoot is true.
    return ViewDataBinding.<PersonalKdConsumeRecordsCompBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_comp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalKdConsumeRecordsCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PersonalKdConsumeRecordsCompBinding>inflateInternal(inflater, R.layout.personal_kd_consume_records_comp, null, false, component);
  }

  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view) {
    // Same as the two-argument form given the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalKdConsumeRecordsCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated view of this layout and casts the base result to this type.
    return (PersonalKdConsumeRecordsCompBinding)bind(component, view, R.layout.personal_kd_consume_records_comp);
  }
}
