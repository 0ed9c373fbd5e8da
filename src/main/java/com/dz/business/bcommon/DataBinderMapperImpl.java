/*
 * Resolves this module's nine layouts to their binding classes for the AndroidX data binding
 * framework. A layout id is first translated through layoutIds into a local constant from 1 to 9.
 * getDataBinder then checks that the root view's tag equals "layout/<layout name>_0" and
 * constructs the matching binding, throwing when the tag is missing or different. getLayoutId
 * works the other way, from such a tag back to a layout id, using InnerLayoutIdLookup.
 * collectDependencies lists mappers from other modules that the framework can also consult, and
 * convertBrIdToString knows only id 0.
 */
package com.dz.business.bcommon;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bcommon.databinding.BcommonCompOperaCouponBindingImpl;
import com.dz.business.bcommon.databinding.BcommonCompReadExitBookRecBindingImpl;
import com.dz.business.bcommon.databinding.BcommonGotoLoginDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonMarketingDialogBindingImpl;
import com.dz.business.bcommon.databinding.BcommonPolicyTipsCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonShareDialogCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonShareItemCompBindingImpl;
import com.dz.business.bcommon.databinding.BcommonWidgetPermissonBindingImpl;
import com.dz.business.bcommon.databinding.BcomonDialogOperationReadExitBookRecBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key. 0 therefore
   * means the layout does not belong here, and both getDataBinder overloads rely on this with
   * their "> 0" test.
   */
  private static final int LAYOUT_BCOMMONCOMPOPERACOUPON = 1;

  private static final int LAYOUT_BCOMMONCOMPREADEXITBOOKREC = 2;

  private static final int LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP = 3;

  private static final int LAYOUT_BCOMMONMARKETINGDIALOG = 4;

  private static final int LAYOUT_BCOMMONPOLICYTIPSCOMP = 5;

  private static final int LAYOUT_BCOMMONSHAREDIALOGCOMP = 6;

  private static final int LAYOUT_BCOMMONSHAREITEMCOMP = 7;

  private static final int LAYOUT_BCOMMONWIDGETPERMISSON = 8;

  private static final int LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC = 9;

  /**
   * Keyed by layout resource id, valued by the local constants above; capacity 9 fits the nine
   * entries filled below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(9);

  static {
    // Each put pairs a layout resource with its constant; a duplicate resource key would overwrite
    // the earlier entry.
    layoutIds.put(R.layout.bcommon_comp_opera_coupon, LAYOUT_BCOMMONCOMPOPERACOUPON);
    layoutIds.put(R.layout.bcommon_comp_read_exit_book_rec, LAYOUT_BCOMMONCOMPREADEXITBOOKREC);
    layoutIds.put(R.layout.bcommon_goto_login_dialog_comp, LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP);
    layoutIds.put(R.layout.bcommon_marketing_dialog, LAYOUT_BCOMMONMARKETINGDIALOG);
    layoutIds.put(R.layout.bcommon_policy_tips_comp, LAYOUT_BCOMMONPOLICYTIPSCOMP);
    layoutIds.put(R.layout.bcommon_share_dialog_comp, LAYOUT_BCOMMONSHAREDIALOGCOMP);
    layoutIds.put(R.layout.bcommon_share_item_comp, LAYOUT_BCOMMONSHAREITEMCOMP);
    layoutIds.put(R.layout.bcommon_widget_permisson, LAYOUT_BCOMMONWIDGETPERMISSON);
    layoutIds.put(R.layout.bcomon_dialog_operation_read_exit_book_rec, LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers, one per dependency module plus the AndroidX base adapters; the capacity
    // matches the number added. Layouts those modules own are resolved by their own mappers, not
    // by this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.bridge.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.bcommon_marketing_dialog gives 4 and enters the switch, while a layout
    // from another module gives 0 and falls through to return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched against the expected layout string, so this is an
      // error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BCOMMONCOMPOPERACOUPON: {
          // The tag must equal the exact string including the "_0" suffix; any other value, such
          // as another layout's tag, throws instead of returning null.
          if ("layout/bcommon_comp_opera_coupon_0".equals(tag)) {
            return new BcommonCompOperaCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_opera_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONCOMPREADEXITBOOKREC: {
          if ("layout/bcommon_comp_read_exit_book_rec_0".equals(tag)) {
            // This binding's public constructor takes a View array, so the single root is wrapped
            // in a one-element array.
            return new BcommonCompReadExitBookRecBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP: {
          if ("layout/bcommon_goto_login_dialog_comp_0".equals(tag)) {
            return new BcommonGotoLoginDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONMARKETINGDIALOG: {
          if ("layout/bcommon_marketing_dialog_0".equals(tag)) {
            return new BcommonMarketingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_marketing_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPOLICYTIPSCOMP: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREDIALOGCOMP: {
          if ("layout/bcommon_share_dialog_comp_0".equals(tag)) {
            return new BcommonShareDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_share_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREITEMCOMP: {
          if ("layout/bcommon_share_item_comp_0".equals(tag)) {
            return new BcommonShareItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for bcommon_share_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONWIDGETPERMISSON: {
          if ("layout/bcommon_widget_permisson_0".equals(tag)) {
            return new BcommonWidgetPermissonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcommon_widget_permisson is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMONDIALOGOPERATIONREADEXITBOOKREC: {
          if ("layout/bcomon_dialog_operation_read_exit_book_rec_0".equals(tag)) {
            return new BcomonDialogOperationReadExitBookRecBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bcomon_dialog_operation_read_exit_book_rec is invalid. Received: " + tag);
        }
      }
    }
    // null tells the caller this mapper does not handle the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value used for an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id; a tag absent from the map gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, so an empty or null array cannot cause an index error here.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked; the rest of the array is passed to the binding
      // unchanged.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the five layouts whose bindings accept a View array appear here. Coupon, marketing
      // dialog, widget permission and the operation read-exit dialog fall through to return null
      // from this overload.
      switch(localizedLayoutId) {
        case  LAYOUT_BCOMMONCOMPREADEXITBOOKREC: {
          if ("layout/bcommon_comp_read_exit_book_rec_0".equals(tag)) {
            return new BcommonCompReadExitBookRecBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_comp_read_exit_book_rec is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONGOTOLOGINDIALOGCOMP: {
          if ("layout/bcommon_goto_login_dialog_comp_0".equals(tag)) {
            return new BcommonGotoLoginDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_goto_login_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONPOLICYTIPSCOMP: {
          if ("layout/bcommon_policy_tips_comp_0".equals(tag)) {
            return new BcommonPolicyTipsCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_policy_tips_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREDIALOGCOMP: {
          if ("layout/bcommon_share_dialog_comp_0".equals(tag)) {
            return new BcommonShareDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_share_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_BCOMMONSHAREITEMCOMP: {
          if ("layout/bcommon_share_item_comp_0".equals(tag)) {
            return new BcommonShareItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for bcommon_share_item_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, mapping to "_all"; any other id returns null from SparseArray.get.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the lookup from local binding id to name that convertBrIdToString reads.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each root tag string to its layout id for getLayoutId. The keys are the same strings
   * getDataBinder compares against, so adding or renaming a layout means changing both places, as
   * well as layoutIds. Otherwise a tag found here would be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/bcommon_comp_opera_coupon_0", R.layout.bcommon_comp_opera_coupon);
      sKeys.put("layout/bcommon_comp_read_exit_book_rec_0", R.layout.bcommon_comp_read_exit_book_rec);
      sKeys.put("layout/bcommon_goto_login_dialog_comp_0", R.layout.bcommon_goto_login_dialog_comp);
      sKeys.put("layout/bcommon_marketing_dialog_0", R.layout.bcommon_marketing_dialog);
      sKeys.put("layout/bcommon_policy_tips_comp_0", R.layout.bcommon_policy_tips_comp);
      sKeys.put("layout/bcommon_share_dialog_comp_0", R.layout.bcommon_share_dialog_comp);
      sKeys.put("layout/bcommon_share_item_comp_0", R.layout.bcommon_share_item_comp);
      sKeys.put("layout/bcommon_widget_permisson_0", R.layout.bcommon_widget_permisson);
      sKeys.put("layout/bcomon_dialog_operation_read_exit_book_rec_0", R.layout.bcomon_dialog_operation_read_exit_book_rec);
    }
  }
}
