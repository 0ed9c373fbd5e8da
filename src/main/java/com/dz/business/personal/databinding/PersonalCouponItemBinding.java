/*
 * Holds the views of the personal_coupon_item layout as final public fields and offers static ways
 * to get an instance. The inflate overloads that take no component fill in the default component
 * from DataBindingUtil. They then forward to versions that call inflateInternal with this layout
 * id. The bind overloads do the same for a view that is already inflated. A concrete subclass
 * finds the views and hands them to the constructor, which stores each one once.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class PersonalCouponItemBinding extends ViewDataBinding {
  public final DzView bkg;

  public final DzImageView ivStamp;

  public final DzTextView tvDesc;

  public final DzTextView tvExpireDate;

  public final DzTextView tvLimitPrice;

  public final DzTextView tvPrice;

  public final DzTextView tvTitle;

  public final DzTextView tvUnit;

  public final DzTextView tvUse;

  public final DzView vAmountBg;

  public final DzView vSemicircle;

  public PersonalCouponItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzView bkg, DzImageView ivStamp, DzTextView tvDesc, DzTextView tvExpireDate,
      DzTextView tvLimitPrice, DzTextView tvPrice, DzTextView tvTitle, DzTextView tvUnit,
      DzTextView tvUse, DzView vAmountBg, DzView vSemicircle) {
    // _localFieldCount is how many observable fields the base class must watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bkg = bkg;
    this.ivStamp = ivStamp;
    this.tvDesc = tvDesc;
    this.tvExpireDate = tvExpireDate;
    this.tvLimitPrice = tvLimitPrice;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.tvUse = tvUse;
    this.vAmountBg = vAmountBg;
    this.vSemicircle = vSemicircle;
  }

  @NonNull
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return ViewDataBinding.<PersonalCouponItemBinding>inflateInternal(inflater, R.layout.personal_coupon_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonalCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return ViewDataBinding.<PersonalCouponItemBinding>inflateInternal(inflater, R.layout.personal_coupon_item, null, false, component);
  }

  public static PersonalCouponItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalCouponItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id; the cast expects the view to come
    // from personal_coupon_item.
    return (PersonalCouponItemBinding)bind(component, view, R.layout.personal_coupon_item);
  }
}
