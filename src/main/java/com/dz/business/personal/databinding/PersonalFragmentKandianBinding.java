/*
 * Declares the typed view fields for the balance card layout and the static entry points that
 * produce them. The bind overloads wrap an existing view, and the inflate overloads create the
 * view hierarchy from personal_fragment_kandian. The short overloads fill in DataBindingUtil's
 * default component and forward to the deprecated ones that take a component, which cast the
 * library's generic result to this type. The four fields are final and are set once in the
 * constructor, which the concrete subclass calls with the views it found in the layout.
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
 * Typed binding for personal_fragment_kandian.xml: the balance card.
 */
public abstract class PersonalFragmentKandianBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView btnKandianRecharge;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance;

  @NonNull
  public final com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance;

  public PersonalFragmentKandianBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      com.dz.foundation.ui.widget.DzTextView btnKandianRecharge,
      com.dz.foundation.ui.widget.DzTextView tvKandianConsumeRecord,
      com.dz.foundation.ui.widget.DzTextView tvKandianRechargedBalance,
      com.dz.foundation.ui.widget.DzTextView tvKandianRewardBalance) {
    // The subclass passes 0 here, which matches its onFieldChange never reporting a change.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKandianRecharge = btnKandianRecharge;
    this.tvKandianConsumeRecord = tvKandianConsumeRecord;
    this.tvKandianRechargedBalance = tvKandianRechargedBalance;
    this.tvKandianRewardBalance = tvKandianRewardBalance;
  }

  public static PersonalFragmentKandianBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentKandianBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast assumes it
    // builds this type.
    return (PersonalFragmentKandianBinding)bind(component, view, R.layout.personal_fragment_kandian);
  }

  @Deprecated
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (PersonalFragmentKandianBinding)inflateInternal(inflater, R.layout.personal_fragment_kandian, root, attachToRoot, component);
  }

  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalFragmentKandianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root is not attached to any view group, so the
    // caller has to place it.
    return (PersonalFragmentKandianBinding)inflateInternal(inflater, R.layout.personal_fragment_kandian, null, false, component);
  }
}
