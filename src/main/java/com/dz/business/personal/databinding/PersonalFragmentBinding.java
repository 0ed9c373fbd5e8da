/*
 * Gives typed access to the views of the personal_fragment layout: a header background, a
 * status-bar view, a pull-to-refresh container, a header and a record component, a settings column
 * with three items, and a frame for dialogs. Callers get an instance from the static inflate or
 * bind methods, which resolve to ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.personal_fragment. The concrete subclass passes the found views to the constructor,
 * whose final fields then hold them for the life of the binding.
 */
package com.dz.business.personal.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.ui.refresh.DzSmartRefreshLayout;
import com.dz.business.base.view.AlphaTopView;
import com.dz.business.personal.R;
import com.dz.business.personal.ui.component.PersonalHeaderComp;
import com.dz.business.personal.ui.component.PersonalRecordComp;
import com.dz.business.personal.ui.widget.DzPersonalSettingItem;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzView;

/**
 * Keeps the view references and factory methods, while PersonalFragmentBindingImpl provides the
 * slot mapping and the rebind bookkeeping.
 */
public abstract class PersonalFragmentBinding extends ViewDataBinding {

  @NonNull
  public final PersonalRecordComp compRecord;

  /**
   * A plain FrameLayout, unlike most of the other fields, so its full ViewGroup API is available
   * for adding child views.
   */
  @NonNull
  public final FrameLayout flDialogRoot;

  @NonNull
  public final DzView headerBkg;

  /**
   * All three setting items share one type and differ only by layout id, so swapping the ids in
   * the slot map would silently swap these fields.
   */
  @NonNull
  public final DzPersonalSettingItem itemSettingAboutUs;

  @NonNull
  public final DzPersonalSettingItem itemSettingCustomerService;

  @NonNull
  public final DzPersonalSettingItem itemSettingSystem;

  @NonNull
  public final PersonalHeaderComp layoutHeader;

  @NonNull
  public final DzLinearLayout layoutSettings;

  @NonNull
  public final AlphaTopView layoutStatusBar;

  @NonNull
  public final DzSmartRefreshLayout refreshLayout;

  public PersonalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PersonalRecordComp compRecord, FrameLayout flDialogRoot, DzView headerBkg,
      DzPersonalSettingItem itemSettingAboutUs, DzPersonalSettingItem itemSettingCustomerService,
      DzPersonalSettingItem itemSettingSystem, PersonalHeaderComp layoutHeader,
      DzLinearLayout layoutSettings, AlphaTopView layoutStatusBar,
      DzSmartRefreshLayout refreshLayout) {
    // The subclass passes 0 for the local field count, because the layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.compRecord = compRecord;
    this.flDialogRoot = flDialogRoot;
    this.headerBkg = headerBkg;
    this.itemSettingAboutUs = itemSettingAboutUs;
    this.itemSettingCustomerService = itemSettingCustomerService;
    this.itemSettingSystem = itemSettingSystem;
    this.layoutHeader = layoutHeader;
    this.layoutSettings = layoutSettings;
    this.layoutStatusBar = layoutStatusBar;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so the binding component set globally applies.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; a fragment would typically return it from its view-creation
    // callback.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from personal_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false give a detached tree.
    return ViewDataBinding.<PersonalFragmentBinding>inflateInternal(inflater, R.layout.personal_fragment, null, false, component);
  }

  @Deprecated
  @NonNull
  public static PersonalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view.
    return (PersonalFragmentBinding)bind(component, view, R.layout.personal_fragment);
  }
}
