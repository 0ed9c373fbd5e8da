/*
 * Exposes the subtitle text view of the card shown to a user without VIP, plus static bind and
 * inflate helpers for personal_fragment_vip_not. The helpers without a component parameter take
 * DataBindingUtil's default component. They forward to the deprecated helpers, which call the
 * library and cast its result to this type.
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
 * Typed binding for personal_fragment_vip_not.xml: the card for a user who is no VIP.
 */
public abstract class PersonalFragmentVipNotBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvUnvipSubtitle;

  public PersonalFragmentVipNotBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvUnvipSubtitle) {
    // The superclass stores the local field count; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUnvipSubtitle = tvUnvipSubtitle;
  }

  public static PersonalFragmentVipNotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNotBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for the view.
    return (PersonalFragmentVipNotBinding)bind(component, view, R.layout.personal_fragment_vip_not);
  }

  @Deprecated
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentVipNotBinding)inflateInternal(inflater, R.layout.personal_fragment_vip_not, root, attachToRoot, component);
  }

  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view gets neither a parent nor attaching, so the caller places the returned root itself.
    return (PersonalFragmentVipNotBinding)inflateInternal(inflater, R.layout.personal_fragment_vip_not, null, false, component);
  }
}
