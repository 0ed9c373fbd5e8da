/*
 * Typed holder for the twenty views of the recharge_vip_activity layout. These include the scroll
 * container, top background, user info, money and pay-way lists, coupon block, rights and money
 * description components, the agreement block, the bottom pay button area and the title bar.
 * Screen code gets an instance from an inflate overload or from bind on an existing tree.
 * Overloads without a component fetch DataBindingUtil's default component and forward to the
 * component versions, which give ViewDataBinding the layout id. Every field is final and assigned
 * once in the constructor, so the references stay the same for the binding's life.
 */
package com.dz.business.recharge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.recharge.component.RechargeAgreementComp;
import com.dz.business.base.view.DzTitleBar;
import com.dz.business.recharge.R;
import com.dz.business.recharge.ui.component.RechargeCouponComp;
import com.dz.business.recharge.ui.component.RechargeVipMoneyDescComp;
import com.dz.business.recharge.ui.component.RechargeVipRightsComp;
import com.dz.business.recharge.ui.component.RechargeVipUserInfoComp;
import com.dz.foundation.ui.view.ScrollChangeAlphaBgView;
import com.dz.foundation.ui.view.recycler.DzRecyclerView;
import com.dz.foundation.ui.widget.DzConstraintLayout;
import com.dz.foundation.ui.widget.DzImageView;
import com.dz.foundation.ui.widget.DzLinearLayout;
import com.dz.foundation.ui.widget.DzNestedScrollView;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public abstract class RechargeVipActivityBinding extends ViewDataBinding {
  @NonNull
  public final DzConstraintLayout clCompCoupon;

  @NonNull
  public final DzConstraintLayout clRoot;

  /**
   * A custom recharge component placed inside clCompCoupon.
   */
  @NonNull
  public final RechargeCouponComp compCoupon;

  @NonNull
  public final RechargeVipUserInfoComp compUserInfo;

  @NonNull
  public final RechargeAgreementComp compVipAgreementRoot;

  @NonNull
  public final DzView dzBottomLine;

  @NonNull
  public final DzImageView imgTopBg;

  @NonNull
  public final DzLinearLayout llBottomRoot;

  /**
   * Typed as ScrollChangeAlphaBgView rather than a linear layout, despite its name.
   */
  @NonNull
  public final ScrollChangeAlphaBgView llTop;

  @NonNull
  public final RechargeVipMoneyDescComp moneyDescComp;

  /**
   * Both lists are recycler views, so their contents come from adapters set by the calling code
   * rather than from this binding.
   */
  @NonNull
  public final DzRecyclerView rvMoney;

  @NonNull
  public final DzRecyclerView rvPayWay;

  @NonNull
  public final DzNestedScrollView scrollView;

  @NonNull
  public final DzTextView tvDoPay;

  /**
   * Text views that sit among the pay-way views and in the bottom bar; the pay button is a text
   * view, not a button.
   */
  @NonNull
  public final DzTextView tvIapDesc;

  @NonNull
  public final DzTextView tvPayWayMore;

  /**
   * Despite the tv prefix this field is a DzTitleBar, not a text view.
   */
  @NonNull
  public final DzTitleBar tvTitle;

  @NonNull
  public final DzView vLine;

  @NonNull
  public final DzView vLine2;

  @NonNull
  public final RechargeVipRightsComp vipRightsComp;

  /**
   * Parameters follow alphabetical field order, not position in the layout. The concrete binding
   * maps each array slot to its parameter position, so a new field means updating both the
   * parameter list and that mapping.
   */
  public RechargeVipActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DzConstraintLayout clCompCoupon, DzConstraintLayout clRoot, RechargeCouponComp compCoupon,
      RechargeVipUserInfoComp compUserInfo, RechargeAgreementComp compVipAgreementRoot,
      DzView dzBottomLine, DzImageView imgTopBg, DzLinearLayout llBottomRoot,
      ScrollChangeAlphaBgView llTop, RechargeVipMoneyDescComp moneyDescComp,
      DzRecyclerView rvMoney, DzRecyclerView rvPayWay, DzNestedScrollView scrollView,
      DzTextView tvDoPay, DzTextView tvIapDesc, DzTextView tvPayWayMore, DzTitleBar tvTitle,
      DzView vLine, DzView vLine2, RechargeVipRightsComp vipRightsComp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCompCoupon = clCompCoupon;
    this.clRoot = clRoot;
    this.compCoupon = compCoupon;
    this.compUserInfo = compUserInfo;
    this.compVipAgreementRoot = compVipAgreementRoot;
    this.dzBottomLine = dzBottomLine;
    this.imgTopBg = imgTopBg;
    this.llBottomRoot = llBottomRoot;
    this.llTop = llTop;
    this.moneyDescComp = moneyDescComp;
    this.rvMoney = rvMoney;
    this.rvPayWay = rvPayWay;
    this.scrollView = scrollView;
    this.tvDoPay = tvDoPay;
    this.tvIapDesc = tvIapDesc;
    this.tvPayWayMore = tvPayWayMore;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.vLine2 = vLine2;
    this.vipRightsComp = vipRightsComp;
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // LayoutInflater ignores attachToRoot when root is null. A non-null root with false only
    // provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechargeVipActivityBinding>inflateInternal(inflater, R.layout.recharge_vip_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached tree whose root view the caller must set as content or attach to a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechargeVipActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechargeVipActivityBinding>inflateInternal(inflater, R.layout.recharge_vip_activity, null, false, component);
  }

  /**
   * Builds a binding over an existing view tree. The layout id picks which binding ViewDataBinding
   * creates.
   */
  public static RechargeVipActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RechargeVipActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechargeVipActivityBinding)bind(component, view, R.layout.recharge_vip_activity);
  }
}
