/*
 * Maps the recharge module's layout resources to their generated data-binding classes. A layout
 * resource id is first turned into a small local number through a static table. The root view's
 * tag is then checked against the expected "layout/<name>_0" string, and only after that is the
 * matching binding built. A second table runs the other way, from tag string to resource id, and a
 * one-entry table turns binding ids back into names. The mapper also returns new mappers for the
 * modules it depends on, which the library can consult for layouts this one does not own.
 */
package com.dz.business.recharge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.recharge.databinding.RechargeActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogFragmentBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponDialogItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponRuleDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeCouponTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeMoneyLongBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeOrderQueryFailedDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeOutsideMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargePayWayMainVipBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeTipDialogBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipActivityBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipAvailableToOutsideCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyBlockLongCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipMoneyDescCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipRightsItemCompBindingImpl;
import com.dz.business.recharge.databinding.RechargeVipUserInfoCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getDataBinder overload returns null for a layout id missing from this module's table rather
 * than throwing. Only a known layout whose root has a missing or wrong tag raises an exception, so
 * a null result carries no error.
 */
@SuppressWarnings("unused")
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 24 with no gaps or repeats, and 0 is left unused.
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not this
   * module's layout". A new layout needs a fresh positive number here, an entry in both lookup
   * tables, and a case in each getDataBinder overload that can build it.
   */
  private static final int LAYOUT_RECHARGEACTIVITY = 1;

  private static final int LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP = 2;

  private static final int LAYOUT_RECHARGECOUPONCOMP = 3;

  private static final int LAYOUT_RECHARGECOUPONDIALOG = 4;

  private static final int LAYOUT_RECHARGECOUPONDIALOGFRAGMENT = 5;

  private static final int LAYOUT_RECHARGECOUPONDIALOGITEMCOMP = 6;

  private static final int LAYOUT_RECHARGECOUPONRULEDIALOG = 7;

  private static final int LAYOUT_RECHARGECOUPONTIPCOMP = 8;

  private static final int LAYOUT_RECHARGEMONEYBLOCKCOMP = 9;

  private static final int LAYOUT_RECHARGEMONEYLONGBLOCKCOMP = 10;

  private static final int LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG = 11;

  private static final int LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP = 12;

  private static final int LAYOUT_RECHARGEPAYWAYBLOCKCOMP = 13;

  private static final int LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP = 14;

  private static final int LAYOUT_RECHARGETIPCOMP = 15;

  private static final int LAYOUT_RECHARGETIPDIALOG = 16;

  private static final int LAYOUT_RECHARGEVIPACTIVITY = 17;

  private static final int LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP = 18;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKCOMP = 19;

  private static final int LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP = 20;

  private static final int LAYOUT_RECHARGEVIPMONEYDESCCOMP = 21;

  private static final int LAYOUT_RECHARGEVIPRIGHTSCOMP = 22;

  private static final int LAYOUT_RECHARGEVIPRIGHTSITEMCOMP = 23;

  /**
   * 24 is the highest local number and matches the capacity given to both lookup tables. Going
   * past it only makes the tables resize; nothing fails.
   */
  private static final int LAYOUT_RECHARGEVIPUSERINFOCOMP = 24;

  /**
   * Keys are R.layout resource ids and values are the local numbers above. The array is public and
   * mutable, so any put into it changes which layouts this mapper accepts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // The field initializer appears earlier in the class, so it runs before this static block and
    // the table exists when these puts run. For example, R.layout.recharge_tip_dialog goes to 16,
    // which later selects the RechargeTipDialogBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_activity, LAYOUT_RECHARGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_available_to_outside_comp, LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_comp, LAYOUT_RECHARGECOUPONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog, LAYOUT_RECHARGECOUPONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog_fragment, LAYOUT_RECHARGECOUPONDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_dialog_item_comp, LAYOUT_RECHARGECOUPONDIALOGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_rule_dialog, LAYOUT_RECHARGECOUPONRULEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_coupon_tip_comp, LAYOUT_RECHARGECOUPONTIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_block_comp, LAYOUT_RECHARGEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_money_long_block_comp, LAYOUT_RECHARGEMONEYLONGBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_order_query_failed_dialog, LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_outside_money_block_comp, LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_block_comp, LAYOUT_RECHARGEPAYWAYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_pay_way_main_vip_block_comp, LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_tip_comp, LAYOUT_RECHARGETIPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_tip_dialog, LAYOUT_RECHARGETIPDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_activity, LAYOUT_RECHARGEVIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_available_to_outside_comp, LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_comp, LAYOUT_RECHARGEVIPMONEYBLOCKCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_block_long_comp, LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_money_desc_comp, LAYOUT_RECHARGEVIPMONEYDESCCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_comp, LAYOUT_RECHARGEVIPRIGHTSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_rights_item_comp, LAYOUT_RECHARGEVIPRIGHTSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_user_info_comp, LAYOUT_RECHARGEVIPUSERINFOCOMP);
  }

  /**
   * Returns a fresh list on each call, holding eight new mapper instances: one for each dependency
   * module plus the base-adapters mapper from the data binding library. None of them is cached
   * here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 8 equals the number of mappers added below; keep them in step when a module
    // dependency is added or removed.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // Each entry is a different class with the same simple name in its own package. The fully
    // qualified names are needed to tell them apart from this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    result.add(new com.dz.platform.pay.bramelix.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up InnerBrLookup, which holds only id 0 ("_all"). Any other id, including a negative
   * one, yields null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view: resource id, then local number, then tag
   * check, then constructor. For example, R.layout.recharge_vip_activity gives 17. A root tagged
   * "layout/recharge_vip_activity_0" then yields RechargeVipActivityBindingImpl, and any other tag
   * text throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent from the table, so get returns 0. The method then skips
    // to return null without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module, so views of other
      // layouts never need to carry a tag here.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root with no tag cannot be matched to a binding. For a known layout this is a hard
        // error, not a null result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGEACTIVITY: {
          // The comparison calls equals on the string literal, so a tag object that is not a
          // String fails the match and reaches the throw below.
          if ("layout/recharge_activity_0".equals(tag)) {
            return new RechargeActivityBindingImpl(component, view);
          }
          // The message names both the layout and the tag that was received, so a mismatched root
          // can be traced from the exception alone.
          throw new IllegalArgumentException("The tag for recharge_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_available_to_outside_comp_0".equals(tag)) {
            return new RechargeAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_available_to_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONCOMP: {
          if ("layout/recharge_coupon_comp_0".equals(tag)) {
            return new RechargeCouponCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array. Exactly eight cases build bindings this way, and
            // those same eight are the only layouts the View[] overload handles.
            return new RechargeCouponDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGFRAGMENT: {
          if ("layout/recharge_coupon_dialog_fragment_0".equals(tag)) {
            return new RechargeCouponDialogFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONDIALOGITEMCOMP: {
          if ("layout/recharge_coupon_dialog_item_comp_0".equals(tag)) {
            return new RechargeCouponDialogItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            // This component layout is built from a views array, like the dialogs. Its tag check
            // still reads the one view that was passed in.
            return new RechargeCouponTipCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYBLOCKCOMP: {
          if ("layout/recharge_money_block_comp_0".equals(tag)) {
            return new RechargeMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEMONEYLONGBLOCKCOMP: {
          if ("layout/recharge_money_long_block_comp_0".equals(tag)) {
            return new RechargeMoneyLongBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_money_long_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEOUTSIDEMONEYBLOCKCOMP: {
          if ("layout/recharge_outside_money_block_comp_0".equals(tag)) {
            return new RechargeOutsideMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_outside_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYBLOCKCOMP: {
          if ("layout/recharge_pay_way_block_comp_0".equals(tag)) {
            return new RechargePayWayBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            // If this layout's binding constructor changes shape, this case and its case in the
            // View[] overload have to change together.
            return new RechargePayWayMainVipBlockCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPCOMP: {
          if ("layout/recharge_tip_comp_0".equals(tag)) {
            return new RechargeTipCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            // For example, R.layout.recharge_tip_dialog maps to 16 and lands here. The view
            // becomes new View[]{view}, the same shape the View[] overload passes through
            // unchanged.
            return new RechargeTipDialogBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPACTIVITY: {
          if ("layout/recharge_vip_activity_0".equals(tag)) {
            return new RechargeVipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPAVAILABLETOOUTSIDECOMP: {
          if ("layout/recharge_vip_available_to_outside_comp_0".equals(tag)) {
            return new RechargeVipAvailableToOutsideCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_available_to_outside_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKCOMP: {
          if ("layout/recharge_vip_money_block_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYBLOCKLONGCOMP: {
          if ("layout/recharge_vip_money_block_long_comp_0".equals(tag)) {
            return new RechargeVipMoneyBlockLongCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_block_long_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSCOMP: {
          if ("layout/recharge_vip_rights_comp_0".equals(tag)) {
            return new RechargeVipRightsCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPUSERINFOCOMP: {
          if ("layout/recharge_vip_user_info_comp_0".equals(tag)) {
            // This is the last of the 24 cases. A local number with no case would leave the switch
            // and reach return null below.
            return new RechargeVipUserInfoCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_user_info_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids not in this module's table. Each of the 24 cases above either returns a
    // binding or throws.
    return null;
  }

  /**
   * Reverse lookup from a root tag to its R.layout id. A null tag or an unknown tag gives 0, the
   * same value INTERNAL_LAYOUT_ID_LOOKUP uses for a miss. For example,
   * "layout/recharge_tip_comp_0" gives R.layout.recharge_tip_comp, while
   * "layout/recharge_tip_comp_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing. Returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Handles only the eight layouts whose bindings take a View[]. Any other local number leaves the
   * switch and returns null, including this module's single-view layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Returns null before any lookup when the array is null or empty, so views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The remaining views go to the constructor without
      // being examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The cases are in a different order from the single-view overload. Order does not matter
        // in a switch, but when editing, match the two lists by layout name, not by position.
        case  LAYOUT_RECHARGECOUPONDIALOG: {
          if ("layout/recharge_coupon_dialog_0".equals(tag)) {
            return new RechargeCouponDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEORDERQUERYFAILEDDIALOG: {
          if ("layout/recharge_order_query_failed_dialog_0".equals(tag)) {
            return new RechargeOrderQueryFailedDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_order_query_failed_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEPAYWAYMAINVIPBLOCKCOMP: {
          if ("layout/recharge_pay_way_main_vip_block_comp_0".equals(tag)) {
            return new RechargePayWayMainVipBlockCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_pay_way_main_vip_block_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGETIPDIALOG: {
          if ("layout/recharge_tip_dialog_0".equals(tag)) {
            return new RechargeTipDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_tip_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPMONEYDESCCOMP: {
          if ("layout/recharge_vip_money_desc_comp_0".equals(tag)) {
            return new RechargeVipMoneyDescCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_money_desc_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGEVIPRIGHTSITEMCOMP: {
          if ("layout/recharge_vip_rights_item_comp_0".equals(tag)) {
            return new RechargeVipRightsItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_rights_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONRULEDIALOG: {
          if ("layout/recharge_coupon_rule_dialog_0".equals(tag)) {
            return new RechargeCouponRuleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_rule_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_RECHARGECOUPONTIPCOMP: {
          if ("layout/recharge_coupon_tip_comp_0".equals(tag)) {
            return new RechargeCouponTipCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_coupon_tip_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for other modules' layouts and for this module's single-view layouts. A null
    // here does not by itself mean the id is foreign.
    return null;
  }

  /**
   * Binding-variable names keyed by id, read only by convertBrIdToString. With a single entry,
   * only id 0 has a name here.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Keyed by the same tag strings that getDataBinder compares against, with R.layout ids as
   * values. getLayoutId turns a tag into a resource id, and getDataBinder turns that id into a
   * binding. A layout present in one table but not the other breaks that chain.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Every key ends in "_0". The getDataBinder checks use exactly these strings, so a renamed
      // layout needs its key here and its literals there changed together.
      sKeys.put("layout/recharge_activity_0", R.layout.recharge_activity);
      sKeys.put("layout/recharge_available_to_outside_comp_0", R.layout.recharge_available_to_outside_comp);
      sKeys.put("layout/recharge_coupon_comp_0", R.layout.recharge_coupon_comp);
      sKeys.put("layout/recharge_coupon_dialog_0", R.layout.recharge_coupon_dialog);
      sKeys.put("layout/recharge_coupon_dialog_fragment_0", R.layout.recharge_coupon_dialog_fragment);
      sKeys.put("layout/recharge_coupon_dialog_item_comp_0", R.layout.recharge_coupon_dialog_item_comp);
      sKeys.put("layout/recharge_coupon_rule_dialog_0", R.layout.recharge_coupon_rule_dialog);
      sKeys.put("layout/recharge_coupon_tip_comp_0", R.layout.recharge_coupon_tip_comp);
      sKeys.put("layout/recharge_money_block_comp_0", R.layout.recharge_money_block_comp);
      sKeys.put("layout/recharge_money_long_block_comp_0", R.layout.recharge_money_long_block_comp);
      sKeys.put("layout/recharge_order_query_failed_dialog_0", R.layout.recharge_order_query_failed_dialog);
      sKeys.put("layout/recharge_outside_money_block_comp_0", R.layout.recharge_outside_money_block_comp);
      sKeys.put("layout/recharge_pay_way_block_comp_0", R.layout.recharge_pay_way_block_comp);
      sKeys.put("layout/recharge_pay_way_main_vip_block_comp_0", R.layout.recharge_pay_way_main_vip_block_comp);
      sKeys.put("layout/recharge_tip_comp_0", R.layout.recharge_tip_comp);
      sKeys.put("layout/recharge_tip_dialog_0", R.layout.recharge_tip_dialog);
      sKeys.put("layout/recharge_vip_activity_0", R.layout.recharge_vip_activity);
      sKeys.put("layout/recharge_vip_available_to_outside_comp_0", R.layout.recharge_vip_available_to_outside_comp);
      sKeys.put("layout/recharge_vip_money_block_comp_0", R.layout.recharge_vip_money_block_comp);
      sKeys.put("layout/recharge_vip_money_block_long_comp_0", R.layout.recharge_vip_money_block_long_comp);
      sKeys.put("layout/recharge_vip_money_desc_comp_0", R.layout.recharge_vip_money_desc_comp);
      sKeys.put("layout/recharge_vip_rights_comp_0", R.layout.recharge_vip_rights_comp);
      sKeys.put("layout/recharge_vip_rights_item_comp_0", R.layout.recharge_vip_rights_item_comp);
      // Last of the 24 entries, matching the map's capacity and the 24 local numbers.
      sKeys.put("layout/recharge_vip_user_info_comp_0", R.layout.recharge_vip_user_info_comp);
    }
  }
}
