/*
 * Turns this module's layout resource ids into binding objects for inflated views. A static table
 * maps each R.layout id to a dense local id from 1 to 67. getDataBinder uses that local id to
 * choose a case, checks the root view's tag against the expected "layout/<name>_0" string, and
 * builds the matching binding class. Local ids 1–50 go through getDataBinderGroup0 and 51–67
 * through getDataBinderGroup1. The View-array overload serves the nine bindings whose constructors
 * take an array of root views, and getLayoutId runs the reverse path from tag string to resource
 * id through InnerLayoutIdLookup. All tables are filled in static initializers, so no setup call
 * is needed before any lookup.
 */
package com.dz.business.personal;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.personal.databinding.PersonalAboutusActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalAccountSecurityActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityAutoRenewalBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalActivityCenterItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalAutomaticPurchaseActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonConfirmDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalCommonTipsDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalCompOperaLoginPhoneBindingImpl;
import com.dz.business.personal.databinding.PersonalCompOperaLoginPhonePolicyBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordBindingImpl;
import com.dz.business.personal.databinding.PersonalCompRecordBookBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponItemBindingImpl;
import com.dz.business.personal.databinding.PersonalCouponRoleDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalExitAccountDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkContactInformationCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkProblemTypeItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesAddCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFbkUploadPicturesItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalFeedbackActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentHeaderBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentKandianBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipExpiredBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNormalBindingImpl;
import com.dz.business.personal.databinding.PersonalFragmentVipNotBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalKdConsumeRecordsCompBindingImpl;
import com.dz.business.personal.databinding.PersonalKdObtianRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountInfoBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountItemBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginAccountSelectorBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginBindUidActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginMainActiivtyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginOnekeyPrivacyTipBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginPhoneCodeInputBindingImpl;
import com.dz.business.personal.databinding.PersonalLoginWayPanelBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutConfirmDialogBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutNoticeActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalLogoutSuccessActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalMyAccountActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOnlineServiceActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalOperaLoginPanelItemBindingImpl;
import com.dz.business.personal.databinding.PersonalOrderSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalPermissionGuideDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalPhoneVerifyCodeBindingImpl;
import com.dz.business.personal.databinding.PersonalPrivacySettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalReadPreferActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRechargeRecordsActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalRecordsItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalRequestPermissionCompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingActivityBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemCompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle1CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle2CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle3CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle4CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle5CompBindingImpl;
import com.dz.business.personal.databinding.PersonalSettingItemStyle6CompBindingImpl;
import com.dz.business.personal.databinding.PersonalTelephoneNumDialogCompBindingImpl;
import com.dz.business.personal.databinding.PersonalWechatLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the data binding library's DataBinderMapper. Each override answers only for the layouts
 * listed here; for anything else it returns null or 0 instead of throwing. The one exception is a
 * known layout whose view has a missing or wrong tag, which throws.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 and run without gaps to 67, in the order of the layout names. Zero is
   * never assigned because SparseIntArray.get returns 0 for an absent key, and getDataBinder reads
   * 0 as "not one of these layouts". The value also picks the dispatch group: id n goes to group
   * (n - 1) / 50. Renumbering a constant therefore means checking that its case still sits in the
   * matching group method.
   */
  private static final int LAYOUT_PERSONALABOUTUSACTIVITY = 1;

  private static final int LAYOUT_PERSONALACCOUNTSECURITYACTIVITY = 2;

  private static final int LAYOUT_PERSONALACTIVITYAUTORENEWAL = 3;

  private static final int LAYOUT_PERSONALACTIVITYCENTERACTIVITY = 4;

  private static final int LAYOUT_PERSONALACTIVITYCENTERITEMCOMP = 5;

  private static final int LAYOUT_PERSONALAUTOMATICPURCHASEACTIVITY = 6;

  /**
   * Local id 7 is the first of the layouts whose binding is built from a View array.
   * getDataBinderGroup0 wraps its single view in an array, and the array overload of getDataBinder
   * has its own case for it.
   */
  private static final int LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP = 7;

  private static final int LAYOUT_PERSONALCOMMONTIPSDIALOG = 8;

  private static final int LAYOUT_PERSONALCOMPOPERALOGINPHONE = 9;

  private static final int LAYOUT_PERSONALCOMPOPERALOGINPHONEPOLICY = 10;

  private static final int LAYOUT_PERSONALCOMPRECORD = 11;

  private static final int LAYOUT_PERSONALCOMPRECORDBOOK = 12;

  private static final int LAYOUT_PERSONALCOUPONACTIVITY = 13;

  private static final int LAYOUT_PERSONALCOUPONFRAGMENT = 14;

  private static final int LAYOUT_PERSONALCOUPONITEM = 15;

  private static final int LAYOUT_PERSONALCOUPONROLEDIALOG = 16;

  private static final int LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP = 17;

  private static final int LAYOUT_PERSONALFBKCONTACTINFORMATIONCOMP = 18;

  private static final int LAYOUT_PERSONALFBKPROBLEMTYPECOMP = 19;

  private static final int LAYOUT_PERSONALFBKPROBLEMTYPEITEMCOMP = 20;

  private static final int LAYOUT_PERSONALFBKUPLOADPICTURESADDCOMP = 21;

  private static final int LAYOUT_PERSONALFBKUPLOADPICTURESCOMP = 22;

  private static final int LAYOUT_PERSONALFBKUPLOADPICTURESITEMCOMP = 23;

  private static final int LAYOUT_PERSONALFEEDBACKACTIVITY = 24;

  /**
   * personal_fragment takes 25 and personal_fragment_activity takes 26, following the layout-name
   * order even though the imports list the two binding classes the other way round. Only the
   * pairing made in the static block affects behaviour.
   */
  private static final int LAYOUT_PERSONALFRAGMENT = 25;

  private static final int LAYOUT_PERSONALFRAGMENTACTIVITY = 26;

  private static final int LAYOUT_PERSONALFRAGMENTHEADER = 27;

  private static final int LAYOUT_PERSONALFRAGMENTKANDIAN = 28;

  private static final int LAYOUT_PERSONALFRAGMENTVIPEXPIRED = 29;

  private static final int LAYOUT_PERSONALFRAGMENTVIPNORMAL = 30;

  private static final int LAYOUT_PERSONALFRAGMENTVIPNOT = 31;

  private static final int LAYOUT_PERSONALKDCONSUMERECORDSACTIVITY = 32;

  private static final int LAYOUT_PERSONALKDCONSUMERECORDSCOMP = 33;

  private static final int LAYOUT_PERSONALKDOBTIANRECORDSACTIVITY = 34;

  private static final int LAYOUT_PERSONALLOGINACCOUNTINFO = 35;

  private static final int LAYOUT_PERSONALLOGINACCOUNTITEM = 36;

  private static final int LAYOUT_PERSONALLOGINACCOUNTSELECTOR = 37;

  private static final int LAYOUT_PERSONALLOGINBINDUIDACTIVITY = 38;

  private static final int LAYOUT_PERSONALLOGINMAINACTIIVTY = 39;

  private static final int LAYOUT_PERSONALLOGINONEKEY = 40;

  private static final int LAYOUT_PERSONALLOGINONEKEYPRIVACYTIP = 41;

  private static final int LAYOUT_PERSONALLOGINPHONECODEINPUT = 42;

  private static final int LAYOUT_PERSONALLOGINWAYPANEL = 43;

  private static final int LAYOUT_PERSONALLOGOUTCONFIRMDIALOG = 44;

  private static final int LAYOUT_PERSONALLOGOUTNOTICEACTIVITY = 45;

  private static final int LAYOUT_PERSONALLOGOUTSUCCESSACTIVITY = 46;

  private static final int LAYOUT_PERSONALMYACCOUNTACTIVITY = 47;

  private static final int LAYOUT_PERSONALONLINESERVICEACTIVITY = 48;

  private static final int LAYOUT_PERSONALOPERALOGINPANELITEM = 49;

  /**
   * Local id 50 is the last value that lands in group 0: (50 - 1) / 50 = 0. Its case therefore
   * belongs in getDataBinderGroup0.
   */
  private static final int LAYOUT_PERSONALORDERSETTINGACTIVITY = 50;

  /**
   * Local id 51 is the first value of group 1: (51 - 1) / 50 = 1. Its case and every later one up
   * to 67 must be in getDataBinderGroup1. A case placed in the other group method would never be
   * reached, and the call would return null.
   */
  private static final int LAYOUT_PERSONALPERMISSIONGUIDEDIALOGCOMP = 51;

  private static final int LAYOUT_PERSONALPHONEVERIFYCODE = 52;

  private static final int LAYOUT_PERSONALPRIVACYSETTINGACTIVITY = 53;

  private static final int LAYOUT_PERSONALREADPREFERACTIVITY = 54;

  private static final int LAYOUT_PERSONALRECHARGERECORDSACTIVITY = 55;

  private static final int LAYOUT_PERSONALRECORDSITEMCOMP = 56;

  private static final int LAYOUT_PERSONALREQUESTPERMISSIONCOMP = 57;

  private static final int LAYOUT_PERSONALSETTINGACTIVITY = 58;

  private static final int LAYOUT_PERSONALSETTINGITEMCOMP = 59;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE1COMP = 60;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE2COMP = 61;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE3COMP = 62;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE4COMP = 63;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE5COMP = 64;

  private static final int LAYOUT_PERSONALSETTINGITEMSTYLE6COMP = 65;

  private static final int LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP = 66;

  /**
   * The highest local id, 67, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. Adding a layout would take id 68, a
   * put in both lookup tables, and a case in getDataBinderGroup1, since (68 - 1) / 50 = 1.
   */
  private static final int LAYOUT_PERSONALWECHATLOGIN = 67;

  /**
   * Converts R.layout resource ids, which are large and scattered, into the small dense local ids
   * above so the switch statements can use them as constant cases. It is sized for the 67 layouts,
   * and a lookup of any other id yields 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(67);

  static {
    // Each put pairs a resource id with its local id. The table is filled once during class
    // initialization, before any getDataBinder call can read it. If a layout is missing from this
    // block, getDataBinder returns null for it even though a case exists below.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_aboutus_activity, LAYOUT_PERSONALABOUTUSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_account_security_activity, LAYOUT_PERSONALACCOUNTSECURITYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_auto_renewal, LAYOUT_PERSONALACTIVITYAUTORENEWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_center_activity, LAYOUT_PERSONALACTIVITYCENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_activity_center_item_comp, LAYOUT_PERSONALACTIVITYCENTERITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_automatic_purchase_activity, LAYOUT_PERSONALAUTOMATICPURCHASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_common_confirm_dialog_comp, LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_common_tips_dialog, LAYOUT_PERSONALCOMMONTIPSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_comp_opera_login_phone, LAYOUT_PERSONALCOMPOPERALOGINPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_comp_opera_login_phone_policy, LAYOUT_PERSONALCOMPOPERALOGINPHONEPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_comp_record, LAYOUT_PERSONALCOMPRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_comp_record_book, LAYOUT_PERSONALCOMPRECORDBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_coupon_activity, LAYOUT_PERSONALCOUPONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_coupon_fragment, LAYOUT_PERSONALCOUPONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_coupon_item, LAYOUT_PERSONALCOUPONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_coupon_role_dialog, LAYOUT_PERSONALCOUPONROLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_exit_account_dialog_comp, LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fbk_contact_information_comp, LAYOUT_PERSONALFBKCONTACTINFORMATIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fbk_problem_type_comp, LAYOUT_PERSONALFBKPROBLEMTYPECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fbk_problem_type_item_comp, LAYOUT_PERSONALFBKPROBLEMTYPEITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fbk_upload_pictures_add_comp, LAYOUT_PERSONALFBKUPLOADPICTURESADDCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fbk_upload_pictures_comp, LAYOUT_PERSONALFBKUPLOADPICTURESCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fbk_upload_pictures_item_comp, LAYOUT_PERSONALFBKUPLOADPICTURESITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_feedback_activity, LAYOUT_PERSONALFEEDBACKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment, LAYOUT_PERSONALFRAGMENT);
    // Swapping this value with the personal_fragment entry above would send each layout to the
    // other's case. There the tag comparison would fail and throw IllegalArgumentException.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_activity, LAYOUT_PERSONALFRAGMENTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_header, LAYOUT_PERSONALFRAGMENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_kandian, LAYOUT_PERSONALFRAGMENTKANDIAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_vip_expired, LAYOUT_PERSONALFRAGMENTVIPEXPIRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_vip_normal, LAYOUT_PERSONALFRAGMENTVIPNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_fragment_vip_not, LAYOUT_PERSONALFRAGMENTVIPNOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_kd_consume_records_activity, LAYOUT_PERSONALKDCONSUMERECORDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_kd_consume_records_comp, LAYOUT_PERSONALKDCONSUMERECORDSCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_kd_obtian_records_activity, LAYOUT_PERSONALKDOBTIANRECORDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_account_info, LAYOUT_PERSONALLOGINACCOUNTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_account_item, LAYOUT_PERSONALLOGINACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_account_selector, LAYOUT_PERSONALLOGINACCOUNTSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_bind_uid_activity, LAYOUT_PERSONALLOGINBINDUIDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_main_actiivty, LAYOUT_PERSONALLOGINMAINACTIIVTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_onekey, LAYOUT_PERSONALLOGINONEKEY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_onekey_privacy_tip, LAYOUT_PERSONALLOGINONEKEYPRIVACYTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_phone_code_input, LAYOUT_PERSONALLOGINPHONECODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_login_way_panel, LAYOUT_PERSONALLOGINWAYPANEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_logout_confirm_dialog, LAYOUT_PERSONALLOGOUTCONFIRMDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_logout_notice_activity, LAYOUT_PERSONALLOGOUTNOTICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_logout_success_activity, LAYOUT_PERSONALLOGOUTSUCCESSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_my_account_activity, LAYOUT_PERSONALMYACCOUNTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_online_service_activity, LAYOUT_PERSONALONLINESERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_opera_login_panel_item, LAYOUT_PERSONALOPERALOGINPANELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_order_setting_activity, LAYOUT_PERSONALORDERSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_permission_guide_dialog_comp, LAYOUT_PERSONALPERMISSIONGUIDEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_phone_verify_code, LAYOUT_PERSONALPHONEVERIFYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_privacy_setting_activity, LAYOUT_PERSONALPRIVACYSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_read_prefer_activity, LAYOUT_PERSONALREADPREFERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_recharge_records_activity, LAYOUT_PERSONALRECHARGERECORDSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_records_item_comp, LAYOUT_PERSONALRECORDSITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_request_permission_comp, LAYOUT_PERSONALREQUESTPERMISSIONCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_activity, LAYOUT_PERSONALSETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_comp, LAYOUT_PERSONALSETTINGITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_style1_comp, LAYOUT_PERSONALSETTINGITEMSTYLE1COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_style2_comp, LAYOUT_PERSONALSETTINGITEMSTYLE2COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_style3_comp, LAYOUT_PERSONALSETTINGITEMSTYLE3COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_style4_comp, LAYOUT_PERSONALSETTINGITEMSTYLE4COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_style5_comp, LAYOUT_PERSONALSETTINGITEMSTYLE5COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_setting_item_style6_comp, LAYOUT_PERSONALSETTINGITEMSTYLE6COMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_telephone_num_dialog_comp, LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP);
    // The order of these puts has no effect on lookups, because SparseIntArray keeps its keys
    // sorted and finds them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.personal_wechat_login, LAYOUT_PERSONALWECHATLOGIN);
  }

  /**
   * Handles local ids 1 through 50. Each case compares the tag with the one string that layout's
   * root view carries and builds the binding from that view. A known id with the wrong tag throws
   * IllegalArgumentException rather than returning null, so a mismatch between layout id and view
   * fails at once. The tag is typed Object, so a tag that is not a String also fails the equals
   * test and throws.
   */
  public final ViewDataBinding getDataBinderGroup0(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PERSONALABOUTUSACTIVITY: {
        // Calling equals on the literal means an unexpected tag simply compares false. The tag
        // cannot be null when called through getDataBinder, which rejects a null tag before
        // dispatching.
        if ("layout/personal_aboutus_activity_0".equals(tag)) {
          // Single-view bindings receive the root view itself. A new binding object is constructed
          // on every call, so two calls for the same view return two distinct objects.
          return new PersonalAboutusActivityBindingImpl(component, view);
        }
        // Reached when the resource id matched this layout but the root view's tag did not. For
        // example, a view tagged "layout/personal_coupon_item_0" passed with the about-us layout
        // id ends here. The message includes the tag actually received.
        throw new IllegalArgumentException("The tag for personal_aboutus_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACCOUNTSECURITYACTIVITY: {
        if ("layout/personal_account_security_activity_0".equals(tag)) {
          return new PersonalAccountSecurityActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_account_security_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACTIVITYAUTORENEWAL: {
        if ("layout/personal_activity_auto_renewal_0".equals(tag)) {
          return new PersonalActivityAutoRenewalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_auto_renewal is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACTIVITYCENTERACTIVITY: {
        if ("layout/personal_activity_center_activity_0".equals(tag)) {
          return new PersonalActivityCenterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALACTIVITYCENTERITEMCOMP: {
        if ("layout/personal_activity_center_item_comp_0".equals(tag)) {
          return new PersonalActivityCenterItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_activity_center_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALAUTOMATICPURCHASEACTIVITY: {
        if ("layout/personal_automatic_purchase_activity_0".equals(tag)) {
          return new PersonalAutomaticPurchaseActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_automatic_purchase_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP: {
        if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
          // This binding's constructor takes a View array, so the single root view is wrapped in a
          // one-element array. The same layout is also served by the array overload of
          // getDataBinder, which passes all root views through unchanged.
          return new PersonalCommonConfirmDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMMONTIPSDIALOG: {
        if ("layout/personal_common_tips_dialog_0".equals(tag)) {
          // Also built from an array: local id 8 is the second of nine such layouts (7, 8, 10, 11,
          // 12, 16, 17, 44, 66). Each of the nine has a case in the array overload, and no other
          // layout does.
          return new PersonalCommonTipsDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMPOPERALOGINPHONE: {
        if ("layout/personal_comp_opera_login_phone_0".equals(tag)) {
          return new PersonalCompOperaLoginPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_comp_opera_login_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMPOPERALOGINPHONEPOLICY: {
        if ("layout/personal_comp_opera_login_phone_policy_0".equals(tag)) {
          // Local id 10 is wrapped the same way. Id 9 just above takes the plain view even though
          // the two layout names share a prefix, so the constructor form must be checked per
          // layout, not inferred from the name.
          return new PersonalCompOperaLoginPhonePolicyBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_opera_login_phone_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMPRECORD: {
        if ("layout/personal_comp_record_0".equals(tag)) {
          // Local id 11 is array-built. Its neighbour personal_comp_record_book has a tag that
          // starts with this one's text minus the "_0", but equals needs an exact match, so the
          // two tags cannot be confused.
          return new PersonalCompRecordBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_record is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOMPRECORDBOOK: {
        if ("layout/personal_comp_record_book_0".equals(tag)) {
          return new PersonalCompRecordBookBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_comp_record_book is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONACTIVITY: {
        if ("layout/personal_coupon_activity_0".equals(tag)) {
          return new PersonalCouponActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONFRAGMENT: {
        if ("layout/personal_coupon_fragment_0".equals(tag)) {
          return new PersonalCouponFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONITEM: {
        if ("layout/personal_coupon_item_0".equals(tag)) {
          return new PersonalCouponItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_coupon_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALCOUPONROLEDIALOG: {
        if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
          // Local id 16 is array-built, while the other coupon layouts (13, 14, 15) take a single
          // view.
          return new PersonalCouponRoleDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP: {
        if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
          // Local id 17 is array-built. If it were called through the array overload instead, the
          // caller's full array would reach the constructor rather than this one-element wrapper.
          return new PersonalExitAccountDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKCONTACTINFORMATIONCOMP: {
        if ("layout/personal_fbk_contact_information_comp_0".equals(tag)) {
          return new PersonalFbkContactInformationCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_contact_information_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKPROBLEMTYPECOMP: {
        if ("layout/personal_fbk_problem_type_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKPROBLEMTYPEITEMCOMP: {
        if ("layout/personal_fbk_problem_type_item_comp_0".equals(tag)) {
          return new PersonalFbkProblemTypeItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_problem_type_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKUPLOADPICTURESADDCOMP: {
        if ("layout/personal_fbk_upload_pictures_add_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesAddCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_add_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKUPLOADPICTURESCOMP: {
        if ("layout/personal_fbk_upload_pictures_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFBKUPLOADPICTURESITEMCOMP: {
        if ("layout/personal_fbk_upload_pictures_item_comp_0".equals(tag)) {
          return new PersonalFbkUploadPicturesItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fbk_upload_pictures_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFEEDBACKACTIVITY: {
        if ("layout/personal_feedback_activity_0".equals(tag)) {
          return new PersonalFeedbackActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_feedback_activity is invalid. Received: " + tag);
      }
      // Local id 25. Its tag "layout/personal_fragment_0" differs from
      // "layout/personal_fragment_activity_0" in the next case, and exact string equality keeps a
      // view of one layout from passing the check for the other.
      case  LAYOUT_PERSONALFRAGMENT: {
        if ("layout/personal_fragment_0".equals(tag)) {
          return new PersonalFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTACTIVITY: {
        if ("layout/personal_fragment_activity_0".equals(tag)) {
          return new PersonalFragmentActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTHEADER: {
        if ("layout/personal_fragment_header_0".equals(tag)) {
          return new PersonalFragmentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_header is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTKANDIAN: {
        if ("layout/personal_fragment_kandian_0".equals(tag)) {
          return new PersonalFragmentKandianBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_kandian is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTVIPEXPIRED: {
        if ("layout/personal_fragment_vip_expired_0".equals(tag)) {
          return new PersonalFragmentVipExpiredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_expired is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTVIPNORMAL: {
        if ("layout/personal_fragment_vip_normal_0".equals(tag)) {
          return new PersonalFragmentVipNormalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_normal is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALFRAGMENTVIPNOT: {
        if ("layout/personal_fragment_vip_not_0".equals(tag)) {
          return new PersonalFragmentVipNotBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_fragment_vip_not is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALKDCONSUMERECORDSACTIVITY: {
        if ("layout/personal_kd_consume_records_activity_0".equals(tag)) {
          return new PersonalKdConsumeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALKDCONSUMERECORDSCOMP: {
        if ("layout/personal_kd_consume_records_comp_0".equals(tag)) {
          return new PersonalKdConsumeRecordsCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_consume_records_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALKDOBTIANRECORDSACTIVITY: {
        if ("layout/personal_kd_obtian_records_activity_0".equals(tag)) {
          return new PersonalKdObtianRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_kd_obtian_records_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINACCOUNTINFO: {
        if ("layout/personal_login_account_info_0".equals(tag)) {
          return new PersonalLoginAccountInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_info is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINACCOUNTITEM: {
        if ("layout/personal_login_account_item_0".equals(tag)) {
          return new PersonalLoginAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINACCOUNTSELECTOR: {
        if ("layout/personal_login_account_selector_0".equals(tag)) {
          return new PersonalLoginAccountSelectorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_account_selector is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINBINDUIDACTIVITY: {
        if ("layout/personal_login_bind_uid_activity_0".equals(tag)) {
          return new PersonalLoginBindUidActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_bind_uid_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINMAINACTIIVTY: {
        if ("layout/personal_login_main_actiivty_0".equals(tag)) {
          return new PersonalLoginMainActiivtyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_main_actiivty is invalid. Received: " + tag);
      }
      // Local id 40. personal_login_onekey and personal_login_onekey_privacy_tip have separate
      // binding classes and separate tags, so each view must arrive with its own layout id.
      case  LAYOUT_PERSONALLOGINONEKEY: {
        if ("layout/personal_login_onekey_0".equals(tag)) {
          return new PersonalLoginOnekeyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINONEKEYPRIVACYTIP: {
        if ("layout/personal_login_onekey_privacy_tip_0".equals(tag)) {
          return new PersonalLoginOnekeyPrivacyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_onekey_privacy_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINPHONECODEINPUT: {
        if ("layout/personal_login_phone_code_input_0".equals(tag)) {
          return new PersonalLoginPhoneCodeInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_phone_code_input is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGINWAYPANEL: {
        if ("layout/personal_login_way_panel_0".equals(tag)) {
          return new PersonalLoginWayPanelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_login_way_panel is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGOUTCONFIRMDIALOG: {
        if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
          // Local id 44 is the last array-built layout in group 0. The array overload has a
          // matching case with the same tag string.
          return new PersonalLogoutConfirmDialogBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGOUTNOTICEACTIVITY: {
        if ("layout/personal_logout_notice_activity_0".equals(tag)) {
          return new PersonalLogoutNoticeActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_notice_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALLOGOUTSUCCESSACTIVITY: {
        if ("layout/personal_logout_success_activity_0".equals(tag)) {
          return new PersonalLogoutSuccessActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_logout_success_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALMYACCOUNTACTIVITY: {
        if ("layout/personal_my_account_activity_0".equals(tag)) {
          return new PersonalMyAccountActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_my_account_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALONLINESERVICEACTIVITY: {
        if ("layout/personal_online_service_activity_0".equals(tag)) {
          return new PersonalOnlineServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_online_service_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALOPERALOGINPANELITEM: {
        if ("layout/personal_opera_login_panel_item_0".equals(tag)) {
          return new PersonalOperaLoginPanelItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_opera_login_panel_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALORDERSETTINGACTIVITY: {
        if ("layout/personal_order_setting_activity_0".equals(tag)) {
          // Local id 50, the final case of this group. Every id from 1 to 50 has a case in this
          // switch.
          return new PersonalOrderSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_order_setting_activity is invalid. Received: " + tag);
      }
    }
    // Because every id from 1 to 50 has a case, this null is reached only when the method is
    // called directly with an id outside that range. For example, 55 falls through here even
    // though it is a valid local id handled by getDataBinderGroup1.
    return null;
  }

  /**
   * Same contract as getDataBinderGroup0, for local ids 51 through 67. Splitting the dispatch
   * across two methods keeps each switch at 50 cases or fewer.
   */
  public final ViewDataBinding getDataBinderGroup1(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      case  LAYOUT_PERSONALPERMISSIONGUIDEDIALOGCOMP: {
        if ("layout/personal_permission_guide_dialog_comp_0".equals(tag)) {
          // Local id 51, the first case of this group. getDataBinder reaches it because (51 - 1) /
          // 50 = 1.
          return new PersonalPermissionGuideDialogCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_permission_guide_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALPHONEVERIFYCODE: {
        if ("layout/personal_phone_verify_code_0".equals(tag)) {
          return new PersonalPhoneVerifyCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_phone_verify_code is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALPRIVACYSETTINGACTIVITY: {
        if ("layout/personal_privacy_setting_activity_0".equals(tag)) {
          return new PersonalPrivacySettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_privacy_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALREADPREFERACTIVITY: {
        if ("layout/personal_read_prefer_activity_0".equals(tag)) {
          return new PersonalReadPreferActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_read_prefer_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALRECHARGERECORDSACTIVITY: {
        if ("layout/personal_recharge_records_activity_0".equals(tag)) {
          return new PersonalRechargeRecordsActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_recharge_records_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALRECORDSITEMCOMP: {
        if ("layout/personal_records_item_comp_0".equals(tag)) {
          return new PersonalRecordsItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_records_item_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALREQUESTPERMISSIONCOMP: {
        if ("layout/personal_request_permission_comp_0".equals(tag)) {
          return new PersonalRequestPermissionCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_request_permission_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGACTIVITY: {
        if ("layout/personal_setting_activity_0".equals(tag)) {
          return new PersonalSettingActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMCOMP: {
        if ("layout/personal_setting_item_comp_0".equals(tag)) {
          return new PersonalSettingItemCompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_comp is invalid. Received: " + tag);
      }
      // The six style variants each have their own binding class and tag. A view tagged for style2
      // but passed with the style1 layout id throws instead of being bound with the style1 class.
      case  LAYOUT_PERSONALSETTINGITEMSTYLE1COMP: {
        if ("layout/personal_setting_item_style1_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle1CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style1_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE2COMP: {
        if ("layout/personal_setting_item_style2_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle2CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style2_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE3COMP: {
        if ("layout/personal_setting_item_style3_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle3CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style3_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE4COMP: {
        if ("layout/personal_setting_item_style4_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle4CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style4_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE5COMP: {
        if ("layout/personal_setting_item_style5_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle5CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style5_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALSETTINGITEMSTYLE6COMP: {
        if ("layout/personal_setting_item_style6_comp_0".equals(tag)) {
          return new PersonalSettingItemStyle6CompBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_setting_item_style6_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP: {
        if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
          // Local id 66 is the only array-built layout in this group. The single view is wrapped
          // here, and the array overload has a matching case.
          return new PersonalTelephoneNumDialogCompBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
      }
      case  LAYOUT_PERSONALWECHATLOGIN: {
        if ("layout/personal_wechat_login_0".equals(tag)) {
          // Local id 67, the highest in the table. It is routed here because (67 - 1) / 50 = 1.
          return new PersonalWechatLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for personal_wechat_login is invalid. Received: " + tag);
      }
    }
    // Every id from 51 to 67 has a case above, so this null comes only from a direct call with
    // another id. Calling this method with 10 returns null even though 10 is a valid local id,
    // because its case is in getDataBinderGroup0.
    return null;
  }

  /**
   * Entry point for a layout with one root view. It translates layoutId, requires a tag on the
   * view, and hands off to the group method that holds the local id's case. It returns null for a
   * layout not in the table, throws RuntimeException for an untagged view, and lets the group
   * method throw IllegalArgumentException for a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when layoutId is not a key. A layout from outside this table
    // therefore produces 0, and the method returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Local ids are all positive, so this test excludes only the absence value 0.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view only. The group method's comparison confirms that this
      // view really was inflated from the layout named by layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported with RuntimeException. This is separate from the
        // IllegalArgumentException the group methods throw for a tag that is present but wrong.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in groups of 50.
      int group = (localizedLayoutId - 1) / 50;
      // Worked values: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1,
      // and id 67 gives 66 / 50 = 1. Subtracting 1 before the truncating division is what keeps id
      // 50 in group 0; without it, 50 / 50 would send id 50 to group 1, where it has no case.
      if (group == 0) {
        return getDataBinderGroup0(component, view, localizedLayoutId, tag);
      }
      if (group == 1) {
        // Group 1 receives ids 51–67. Only ids of 101 or more would produce group 2, and none
        // exist here.
        return getDataBinderGroup1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layouts not in the table (local id 0), and for any group above 1, which the
    // current range 1–67 never produces.
    return null;
  }

  /**
   * Overload for bindings whose constructor takes several root views. The tag check and null
   * return follow the single-view overload, but the switch holds only the nine array-built
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which guarantees views[0] exists
    // below.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload. A result of 0 means the layout is not in the
    // table, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is examined. Any further views are passed to the binding
      // constructor without a tag check here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Any other local id, such as 1 for the about-us layout, skips this switch and returns null
      // rather than throwing. Those bindings are built only by the single-view overload.
      switch(localizedLayoutId) {
        case  LAYOUT_PERSONALCOMMONCONFIRMDIALOGCOMP: {
          if ("layout/personal_common_confirm_dialog_comp_0".equals(tag)) {
            // The caller's array is handed to the constructor as is, without being copied here,
            // and it may hold more than one view.
            return new PersonalCommonConfirmDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_confirm_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOMMONTIPSDIALOG: {
          if ("layout/personal_common_tips_dialog_0".equals(tag)) {
            return new PersonalCommonTipsDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_common_tips_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOMPOPERALOGINPHONEPOLICY: {
          if ("layout/personal_comp_opera_login_phone_policy_0".equals(tag)) {
            return new PersonalCompOperaLoginPhonePolicyBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_comp_opera_login_phone_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOMPRECORD: {
          if ("layout/personal_comp_record_0".equals(tag)) {
            return new PersonalCompRecordBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_comp_record is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOMPRECORDBOOK: {
          if ("layout/personal_comp_record_book_0".equals(tag)) {
            return new PersonalCompRecordBookBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_comp_record_book is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALCOUPONROLEDIALOG: {
          if ("layout/personal_coupon_role_dialog_0".equals(tag)) {
            return new PersonalCouponRoleDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_coupon_role_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALEXITACCOUNTDIALOGCOMP: {
          if ("layout/personal_exit_account_dialog_comp_0".equals(tag)) {
            return new PersonalExitAccountDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_exit_account_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALLOGOUTCONFIRMDIALOG: {
          if ("layout/personal_logout_confirm_dialog_0".equals(tag)) {
            return new PersonalLogoutConfirmDialogBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_logout_confirm_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PERSONALTELEPHONENUMDIALOGCOMP: {
          if ("layout/personal_telephone_num_dialog_comp_0".equals(tag)) {
            return new PersonalTelephoneNumDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for personal_telephone_num_dialog_comp is invalid. Received: " + tag);
        }
      }
    }
    // This null covers three outcomes: a layout id not in the table, a local id with no array
    // case, and, through the earlier return, empty input.
    return null;
  }

  /**
   * Reverse of the layout lookup: a tag such as "layout/personal_wechat_login_0" becomes
   * R.layout.personal_wechat_login. Null or unknown tags return 0, the same value
   * INTERNAL_LAYOUT_ID_LOOKUP uses for absence.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup initializes that nested class and fills its 67-entry
    // map. That work happens on the first getLayoutId call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check is needed because returning tmpVal directly as an int would unbox null and
    // throw NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only local id 0 has a name, "_all". SparseArray.get returns null for every other id, and the
   * method passes that null back unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Each call builds fresh mapper
    // instances, and nothing is cached in this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    // The library's base adapters mapper comes first, followed by the mappers of six other
    // modules. The returned list keeps this insertion order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names for binding ids used by convertBrIdToString. It has one entry, which maps id 0
   * to "_all".
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root-view tag to its layout resource id for getLayoutId. Its keys must be exactly
   * the strings the switch cases compare against. A key spelled differently would make getLayoutId
   * return 0 for a tag that getDataBinder accepts.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(67);

    static {
      // Round-trip example: this key gives R.layout.personal_aboutus_activity, and
      // INTERNAL_LAYOUT_ID_LOOKUP turns that into local id 1. Group (1 - 1) / 50 = 0 selects
      // getDataBinderGroup0, whose first case compares the view's tag with this same key.
      sKeys.put("layout/personal_aboutus_activity_0", com.dz.business.personal.R.layout.personal_aboutus_activity);
      sKeys.put("layout/personal_account_security_activity_0", com.dz.business.personal.R.layout.personal_account_security_activity);
      sKeys.put("layout/personal_activity_auto_renewal_0", com.dz.business.personal.R.layout.personal_activity_auto_renewal);
      sKeys.put("layout/personal_activity_center_activity_0", com.dz.business.personal.R.layout.personal_activity_center_activity);
      sKeys.put("layout/personal_activity_center_item_comp_0", com.dz.business.personal.R.layout.personal_activity_center_item_comp);
      sKeys.put("layout/personal_automatic_purchase_activity_0", com.dz.business.personal.R.layout.personal_automatic_purchase_activity);
      // Tags for array-built layouts are stored the same way as the others, so getLayoutId does
      // not distinguish between the two constructor forms.
      sKeys.put("layout/personal_common_confirm_dialog_comp_0", com.dz.business.personal.R.layout.personal_common_confirm_dialog_comp);
      sKeys.put("layout/personal_common_tips_dialog_0", com.dz.business.personal.R.layout.personal_common_tips_dialog);
      sKeys.put("layout/personal_comp_opera_login_phone_0", com.dz.business.personal.R.layout.personal_comp_opera_login_phone);
      sKeys.put("layout/personal_comp_opera_login_phone_policy_0", com.dz.business.personal.R.layout.personal_comp_opera_login_phone_policy);
      sKeys.put("layout/personal_comp_record_0", com.dz.business.personal.R.layout.personal_comp_record);
      sKeys.put("layout/personal_comp_record_book_0", com.dz.business.personal.R.layout.personal_comp_record_book);
      sKeys.put("layout/personal_coupon_activity_0", com.dz.business.personal.R.layout.personal_coupon_activity);
      sKeys.put("layout/personal_coupon_fragment_0", com.dz.business.personal.R.layout.personal_coupon_fragment);
      sKeys.put("layout/personal_coupon_item_0", com.dz.business.personal.R.layout.personal_coupon_item);
      sKeys.put("layout/personal_coupon_role_dialog_0", com.dz.business.personal.R.layout.personal_coupon_role_dialog);
      sKeys.put("layout/personal_exit_account_dialog_comp_0", com.dz.business.personal.R.layout.personal_exit_account_dialog_comp);
      sKeys.put("layout/personal_fbk_contact_information_comp_0", com.dz.business.personal.R.layout.personal_fbk_contact_information_comp);
      sKeys.put("layout/personal_fbk_problem_type_comp_0", com.dz.business.personal.R.layout.personal_fbk_problem_type_comp);
      sKeys.put("layout/personal_fbk_problem_type_item_comp_0", com.dz.business.personal.R.layout.personal_fbk_problem_type_item_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_add_comp_0", com.dz.business.personal.R.layout.personal_fbk_upload_pictures_add_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_comp_0", com.dz.business.personal.R.layout.personal_fbk_upload_pictures_comp);
      sKeys.put("layout/personal_fbk_upload_pictures_item_comp_0", com.dz.business.personal.R.layout.personal_fbk_upload_pictures_item_comp);
      sKeys.put("layout/personal_feedback_activity_0", com.dz.business.personal.R.layout.personal_feedback_activity);
      sKeys.put("layout/personal_fragment_0", com.dz.business.personal.R.layout.personal_fragment);
      sKeys.put("layout/personal_fragment_activity_0", com.dz.business.personal.R.layout.personal_fragment_activity);
      sKeys.put("layout/personal_fragment_header_0", com.dz.business.personal.R.layout.personal_fragment_header);
      sKeys.put("layout/personal_fragment_kandian_0", com.dz.business.personal.R.layout.personal_fragment_kandian);
      sKeys.put("layout/personal_fragment_vip_expired_0", com.dz.business.personal.R.layout.personal_fragment_vip_expired);
      sKeys.put("layout/personal_fragment_vip_normal_0", com.dz.business.personal.R.layout.personal_fragment_vip_normal);
      sKeys.put("layout/personal_fragment_vip_not_0", com.dz.business.personal.R.layout.personal_fragment_vip_not);
      sKeys.put("layout/personal_kd_consume_records_activity_0", com.dz.business.personal.R.layout.personal_kd_consume_records_activity);
      sKeys.put("layout/personal_kd_consume_records_comp_0", com.dz.business.personal.R.layout.personal_kd_consume_records_comp);
      sKeys.put("layout/personal_kd_obtian_records_activity_0", com.dz.business.personal.R.layout.personal_kd_obtian_records_activity);
      sKeys.put("layout/personal_login_account_info_0", com.dz.business.personal.R.layout.personal_login_account_info);
      sKeys.put("layout/personal_login_account_item_0", com.dz.business.personal.R.layout.personal_login_account_item);
      sKeys.put("layout/personal_login_account_selector_0", com.dz.business.personal.R.layout.personal_login_account_selector);
      sKeys.put("layout/personal_login_bind_uid_activity_0", com.dz.business.personal.R.layout.personal_login_bind_uid_activity);
      sKeys.put("layout/personal_login_main_actiivty_0", com.dz.business.personal.R.layout.personal_login_main_actiivty);
      sKeys.put("layout/personal_login_onekey_0", com.dz.business.personal.R.layout.personal_login_onekey);
      sKeys.put("layout/personal_login_onekey_privacy_tip_0", com.dz.business.personal.R.layout.personal_login_onekey_privacy_tip);
      sKeys.put("layout/personal_login_phone_code_input_0", com.dz.business.personal.R.layout.personal_login_phone_code_input);
      sKeys.put("layout/personal_login_way_panel_0", com.dz.business.personal.R.layout.personal_login_way_panel);
      sKeys.put("layout/personal_logout_confirm_dialog_0", com.dz.business.personal.R.layout.personal_logout_confirm_dialog);
      sKeys.put("layout/personal_logout_notice_activity_0", com.dz.business.personal.R.layout.personal_logout_notice_activity);
      sKeys.put("layout/personal_logout_success_activity_0", com.dz.business.personal.R.layout.personal_logout_success_activity);
      sKeys.put("layout/personal_my_account_activity_0", com.dz.business.personal.R.layout.personal_my_account_activity);
      sKeys.put("layout/personal_online_service_activity_0", com.dz.business.personal.R.layout.personal_online_service_activity);
      sKeys.put("layout/personal_opera_login_panel_item_0", com.dz.business.personal.R.layout.personal_opera_login_panel_item);
      sKeys.put("layout/personal_order_setting_activity_0", com.dz.business.personal.R.layout.personal_order_setting_activity);
      sKeys.put("layout/personal_permission_guide_dialog_comp_0", com.dz.business.personal.R.layout.personal_permission_guide_dialog_comp);
      sKeys.put("layout/personal_phone_verify_code_0", com.dz.business.personal.R.layout.personal_phone_verify_code);
      sKeys.put("layout/personal_privacy_setting_activity_0", com.dz.business.personal.R.layout.personal_privacy_setting_activity);
      sKeys.put("layout/personal_read_prefer_activity_0", com.dz.business.personal.R.layout.personal_read_prefer_activity);
      sKeys.put("layout/personal_recharge_records_activity_0", com.dz.business.personal.R.layout.personal_recharge_records_activity);
      sKeys.put("layout/personal_records_item_comp_0", com.dz.business.personal.R.layout.personal_records_item_comp);
      sKeys.put("layout/personal_request_permission_comp_0", com.dz.business.personal.R.layout.personal_request_permission_comp);
      sKeys.put("layout/personal_setting_activity_0", com.dz.business.personal.R.layout.personal_setting_activity);
      sKeys.put("layout/personal_setting_item_comp_0", com.dz.business.personal.R.layout.personal_setting_item_comp);
      sKeys.put("layout/personal_setting_item_style1_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style1_comp);
      sKeys.put("layout/personal_setting_item_style2_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style2_comp);
      sKeys.put("layout/personal_setting_item_style3_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style3_comp);
      sKeys.put("layout/personal_setting_item_style4_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style4_comp);
      sKeys.put("layout/personal_setting_item_style5_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style5_comp);
      sKeys.put("layout/personal_setting_item_style6_comp_0", com.dz.business.personal.R.layout.personal_setting_item_style6_comp);
      sKeys.put("layout/personal_telephone_num_dialog_comp_0", com.dz.business.personal.R.layout.personal_telephone_num_dialog_comp);
      // Entry for local id 67. With this line the map holds 67 distinct keys, one per layout in
      // the outer table, so every layout can be found both by resource id and by tag.
      sKeys.put("layout/personal_wechat_login_0", com.dz.business.personal.R.layout.personal_wechat_login);
    }
  }
}
