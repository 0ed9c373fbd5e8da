/*
 * Declares the typed view handles for the bcommon_comp_opera_coupon layout and the static entry
 * points that produce them. The concrete subclass looks each view up and passes it into the
 * constructor, which only stores it. Every inflate and bind overload ends in one of two
 * ViewDataBinding calls, using DataBindingUtil's default component when none is given. The
 * framework then picks the concrete binding by the root's tag.
 */
package com.dz.business.bcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.view.DzSingleTextView;
import com.dz.business.bcommon.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

public abstract class BcommonCompOperaCouponBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clStep1;

  @NonNull
  public final DzImageView ivClose;

  @NonNull
  public final DzConstraintLayout llGroupHint;

  @NonNull
  public final DzSingleTextView tvAction;

  @NonNull
  public final DzSingleTextView tvDesc;

  @NonNull
  public final DzSingleTextView tvLabel;

  @NonNull
  public final DzSingleTextView tvMoney;

  @NonNull
  public final DzTextView tvMoneyUnit;

  @NonNull
  public final DzSingleTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields tracked for change notification; the
   * concrete subclass passes 0. Views arrive already cast, and the fields are final, so they are
   * assigned once here.
   */
  public BcommonCompOperaCouponBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStep1, DzImageView ivClose, DzConstraintLayout llGroupHint,
      DzSingleTextView tvAction, DzSingleTextView tvDesc, DzSingleTextView tvLabel,
      DzSingleTextView tvMoney, DzTextView tvMoneyUnit, DzSingleTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clStep1 = clStep1;
    this.ivClose = ivClose;
    this.llGroupHint = llGroupHint;
    this.tvAction = tvAction;
    this.tvDesc = tvDesc;
    this.tvLabel = tvLabel;
    this.tvMoney = tvMoney;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both inflate paths
    // share one implementation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BcommonCompOperaCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_opera_coupon, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BcommonCompOperaCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root has no parent.
    return ViewDataBinding.<BcommonCompOperaCouponBinding>inflateInternal(inflater, R.layout.bcommon_comp_opera_coupon, null, false, component);
  }

  public static BcommonCompOperaCouponBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BcommonCompOperaCouponBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework resolves the layout through DataBinderMapperImpl, which builds
    // BcommonCompOperaCouponBindingImpl for it. The cast holds because that is the only type
    // returned for this layout, and a view with another layout's tag throws before reaching it.
    return (BcommonCompOperaCouponBinding)bind(component, view, R.layout.bcommon_comp_opera_coupon);
  }
}
