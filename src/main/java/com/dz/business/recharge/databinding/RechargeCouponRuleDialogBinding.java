/*
 * Gives typed, final references to the close icon and the two texts of the coupon rule dialog
 * layout, set once by the constructor from the views its subclass found. Static factories either
 * inflate R.layout.recharge_coupon_rule_dialog or wrap a view already inflated from it. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() and delegate to the ones that
 * take one.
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
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzTextView;

/** Binding of layout recharge_coupon_rule_dialog (generated form). */
public abstract class RechargeCouponRuleDialogBinding extends ViewDataBinding {
  @NonNull
  public final DzImageView imgCouponRuleClose;

  @NonNull
  public final DzTextView tvCouponRuleContent;

  @NonNull
  public final DzTextView tvCouponRuleTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * RechargeCouponRuleDialogBindingImpl passes 0 here because it observes nothing.
   */
  protected RechargeCouponRuleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, DzImageView imgCouponRuleClose, DzTextView tvCouponRuleContent, DzTextView tvCouponRuleTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCouponRuleClose = imgCouponRuleClose;
    this.tvCouponRuleContent = tvCouponRuleContent;
    this.tvCouponRuleTitle = tvCouponRuleTitle;
  }

  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout params, and the returned binding's
    // root is not added to it.
    return ViewDataBinding.<RechargeCouponRuleDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeCouponRuleDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root's layout attributes from the XML are
    // not resolved against a parent.
    return ViewDataBinding.<RechargeCouponRuleDialogBinding>inflateInternal(inflater, R.layout.recharge_coupon_rule_dialog, null, false, component);
  }

  public static RechargeCouponRuleDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeCouponRuleDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a recharge_coupon_rule_dialog hierarchy; the result is cast to
    // this type.
    return (RechargeCouponRuleDialogBinding) bind(component, view, R.layout.recharge_coupon_rule_dialog);
  }
}
