/*
 * Concrete binding for the VIP recharge screen. It collects a 21-slot view array from a single
 * root, casts each slot to its view type and passes them to the base constructor in field order.
 * It keeps the root relative layout privately and marks the binding dirty. With no variables, its
 * rebind cycle only clears the flag.
 */
package com.dz.business.recharge.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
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
import com.dz.foundation.ui.widget.DzRelativeLayout;
import com.dz.foundation.ui.widget.DzTextView;
import com.dz.foundation.ui.widget.DzView;

public class RechargeVipActivityBindingImpl extends RechargeVipActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 20 come from view ids, from scrollView at 1 through tv_title at 20. Slot 0 is the
   * root, found by its tag.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.scrollView, 1);
    sViewsWithIds.put(R.id.cl_root, 2);
    sViewsWithIds.put(R.id.img_top_bg, 3);
    sViewsWithIds.put(R.id.comp_user_info, 4);
    sViewsWithIds.put(R.id.rv_money, 5);
    sViewsWithIds.put(R.id.moneyDescComp, 6);
    sViewsWithIds.put(R.id.vipRightsComp, 7);
    sViewsWithIds.put(R.id.vLine, 8);
    sViewsWithIds.put(R.id.cl_comp_coupon, 9);
    sViewsWithIds.put(R.id.comp_coupon, 10);
    sViewsWithIds.put(R.id.rv_pay_way, 11);
    sViewsWithIds.put(R.id.tv_pay_way_more, 12);
    sViewsWithIds.put(R.id.vLine2, 13);
    sViewsWithIds.put(R.id.tvIapDesc, 14);
    sViewsWithIds.put(R.id.ll_bottom_root, 15);
    sViewsWithIds.put(R.id.dzBottomLine, 16);
    sViewsWithIds.put(R.id.tv_do_pay, 17);
    sViewsWithIds.put(R.id.comp_vip_agreement_root, 18);
    sViewsWithIds.put(R.id.llTop, 19);
    sViewsWithIds.put(R.id.tv_title, 20);
  }
  @NonNull
  private final DzRelativeLayout mboundView0;

  /**
   * -1 sets every bit, so hasPendingBindings is true from construction.
   */
  private long mDirtyFlags = -1;

  public RechargeVipActivityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 21 covers the root plus the twenty id slots. A new id mapped to slot 21 would need this
    // count raised.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }
  private RechargeVipActivityBindingImpl(DataBindingComponent bindingComponent, @NonNull View root,
      @NonNull Object[] bindings) {
    // Each argument pulls a slot for the matching base parameter. For example, scrollView is
    // registered at slot 1, so bindings[1] is cast to DzNestedScrollView and passed in the
    // thirteenth view position. A wrong slot number here fails with a ClassCastException when the
    // types differ, or silently swaps views when they match, as with vLine (8) and vLine2 (13).
    super(bindingComponent, root, 0
      , (DzConstraintLayout) bindings[9]
      , (DzConstraintLayout) bindings[2]
      , (RechargeCouponComp) bindings[10]
      , (RechargeVipUserInfoComp) bindings[4]
      , (RechargeAgreementComp) bindings[18]
      , (DzView) bindings[16]
      , (DzImageView) bindings[3]
      , (DzLinearLayout) bindings[15]
      , (ScrollChangeAlphaBgView) bindings[19]
      , (RechargeVipMoneyDescComp) bindings[6]
      , (DzRecyclerView) bindings[5]
      , (DzRecyclerView) bindings[11]
      , (DzNestedScrollView) bindings[1]
      , (DzTextView) bindings[17]
      , (DzTextView) bindings[14]
      , (DzTextView) bindings[12]
      , (DzTitleBar) bindings[20]
      , (DzView) bindings[8]
      , (DzView) bindings[13]
      , (RechargeVipRightsComp) bindings[7]
      );
    this.mboundView0 = (DzRelativeLayout) bindings[0];
    // The root was found by tag, so the tag is cleared after the lookup.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
