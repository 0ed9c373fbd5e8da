/*
 * Exposes the description and expiry-date text views of the VIP card layout, along with static
 * bind and inflate entry points. Each short overload fills in DataBindingUtil's default component
 * and forwards to a deprecated overload. That overload calls the library with the
 * personal_fragment_vip_normal layout id and casts the result. The two fields are final and are
 * set only by the constructor.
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
 * Typed binding for personal_fragment_vip_normal.xml: the VIP card.
 */
public abstract class PersonalFragmentVipNormalBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate;

  /**
   * Views arrive in the order tvDesc, then tvVipExpiresDate; both are DzTextView, so swapping them
   * would compile but bind the wrong views.
   */
  public PersonalFragmentVipNormalBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvDesc,
      com.dz.foundation.ui.widget.DzTextView tvVipExpiresDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
    this.tvVipExpiresDate = tvVipExpiresDate;
  }

  public static PersonalFragmentVipNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNormalBinding bind(@NonNull View view, @Nullable Object component) {
    return (PersonalFragmentVipNormalBinding)bind(component, view, R.layout.personal_fragment_vip_normal);
  }

  @Deprecated
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves only as the parent for layout parameters unless attachToRoot is true, in which
    // case the new view is also added to it.
    return (PersonalFragmentVipNormalBinding)inflateInternal(inflater, R.layout.personal_fragment_vip_normal, root, attachToRoot, component);
  }

  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (PersonalFragmentVipNormalBinding)inflateInternal(inflater, R.layout.personal_fragment_vip_normal, null, false, component);
  }
}
