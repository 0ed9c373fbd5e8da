/*
 * Declares the binding for one coupon item of the recharge coupon dialog. It holds two
 * DzConstraintLayout containers and five DzTextView fields, which are filled once by the
 * constructor and exposed as public finals. The static inflate and bind methods reach the
 * generated implementation through the data binding runtime, keyed by the layout id.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.dz.business.recharge.R;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_coupon_dialog_item_comp (generated form). */
public abstract class RechargeCouponDialogItemCompBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout tvCouponLeftRoot;

  @NonNull
  public final DzConstraintLayout tvCouponRightRoot;

  @NonNull
  public final DzTextView tvDec;

  @NonNull
  public final DzTextView tvMoney;

  @NonNull
  public final DzTextView tvMoneyDes;

  @NonNull
  public final DzTextView tvTime;

  @NonNull
  public final DzTextView tvTitle;

  /**
   * The parameters arrive in alphabetical order of field name, and the generated subclass must
   * pass its casts in exactly this order or the views land in the wrong fields.
   */
  protected RechargeCouponDialogItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, DzConstraintLayout tvCouponLeftRoot, DzConstraintLayout tvCouponRightRoot, DzTextView tvDec, DzTextView tvMoney, DzTextView tvMoneyDes, DzTextView tvTime, DzTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCouponLeftRoot = tvCouponLeftRoot;
    this.tvCouponRightRoot = tvCouponRightRoot;
    this.tvDec = tvDec;
    this.tvMoney = tvMoney;
    this.tvMoneyDes = tvMoneyDes;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the deprecated overload with DataBindingUtil's default component, so the
    // two paths behave the same unless a custom component has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding registered for this layout id; attachToRoot decides
    // whether the new view is added to root right away.
    return ViewDataBinding.<RechargeCouponDialogItemCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponDialogItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent, so the caller must attach it, for example through a
    // list adapter's holder.
    return ViewDataBinding.<RechargeCouponDialogItemCompBinding>inflateInternal(inflater, R.layout.recharge_coupon_dialog_item_comp, null, false, component);
  }

  public static RechargeCouponDialogItemCompBinding bind(@NonNull View view) {
    // This reuses the default component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponDialogItemCompBinding bind(@NonNull View view, @Nullable Object component) {
    // This cast holds only when the view is the root of recharge_coupon_dialog_item_comp; a view
    // from another layout yields a binding of a different type.
    return (RechargeCouponDialogItemCompBinding) bind(component, view, R.layout.recharge_coupon_dialog_item_comp);
  }
}
