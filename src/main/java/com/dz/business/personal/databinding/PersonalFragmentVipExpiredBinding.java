/*
 * Gives typed access to the one text view of the expired VIP card and the static ways to obtain
 * the binding. The bind overloads wrap a view already inflated from personal_fragment_vip_expired,
 * and the inflate overloads create it. The overloads without a component supply DataBindingUtil's
 * default one and forward to the deprecated component overloads, which cast the library's result
 * to this type.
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
 * Typed binding for personal_fragment_vip_expired.xml: the expired VIP card.
 */
public abstract class PersonalFragmentVipExpiredBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvDesc;

  public PersonalFragmentVipExpiredBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView tvDesc) {
    // tvDesc is assigned once here and stays fixed for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDesc = tvDesc;
  }

  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipExpiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library building this type for the given layout id.
    return (PersonalFragmentVipExpiredBinding)bind(component, view, R.layout.personal_fragment_vip_expired);
  }

  @Deprecated
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentVipExpiredBinding)inflateInternal(inflater, R.layout.personal_fragment_vip_expired, root, attachToRoot, component);
  }

  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentVipExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root to a
    // container.
    return (PersonalFragmentVipExpiredBinding)inflateInternal(inflater, R.layout.personal_fragment_vip_expired, null, false, component);
  }
}
