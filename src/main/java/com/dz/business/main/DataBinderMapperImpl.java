/*
 * Routes layout resource ids from this module to their binding classes. layoutIds turns a resource
 * id into a small local constant, and getDataBinder switches on that constant. It then checks the
 * root view's tag against the expected layout tag and builds the matching BindingImpl. LayoutIdMap
 * serves the reverse lookup from tag to resource id. collectDependencies lists the mappers of
 * other modules so the framework can resolve their layouts too. Unknown ids give null rather than
 * an error, which leaves the other mappers to answer.
 */
package com.dz.business.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.main.databinding.MainActivityBindingImpl;
import com.dz.business.main.databinding.MainDialogPrivacyPolicyUpdateBindingImpl;
import com.dz.business.main.databinding.MainKeepReadBindingImpl;
import com.dz.business.main.databinding.MainOcpcBookDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppDialogBindingImpl;
import com.dz.business.main.databinding.MainUpdateAppNoWifiDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can stand
   * for a layout this module does not own.
   */
  static final int LAYOUT_MAINACTIVITY = 1;

  static final int LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE = 2;

  static final int LAYOUT_MAINKEEPREAD = 3;

  static final int LAYOUT_MAINOCPCBOOKDIALOG = 4;

  static final int LAYOUT_MAINUPDATEAPPDIALOG = 5;

  static final int LAYOUT_MAINUPDATEAPPNOWIFIDIALOG = 6;

  /**
   * Filled once in the static block below; the capacity of 6 matches the six layouts registered
   * there.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(6);

  static {
    layoutIds.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    layoutIds.put(R.layout.main_dialog_privacy_policy_update, LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE);
    layoutIds.put(R.layout.main_keep_read, LAYOUT_MAINKEEPREAD);
    layoutIds.put(R.layout.main_ocpc_book_dialog, LAYOUT_MAINOCPCBOOKDIALOG);
    layoutIds.put(R.layout.main_update_app_dialog, LAYOUT_MAINUPDATEAPPDIALOG);
    layoutIds.put(R.layout.main_update_app_no_wifi_dialog, LAYOUT_MAINUPDATEAPPNOWIFIDIALOG);
  }

  public static class BrIdNameMap {
   public static final SparseArray<String> idToBrName = new SparseArray<String>(1);

    static {
      idToBrName.put(0, "_all");
    }
  }

  public static class LayoutIdMap {
    public static final HashMap<String,Integer> tagToLayoutId = new HashMap<String, Integer>(6);

    static {
      // Each tag must equal the string getDataBinder compares against for the same layout, or the
      // two lookups would disagree.
      tagToLayoutId.put("layout/main_activity_0", R.layout.main_activity);
      tagToLayoutId.put("layout/main_dialog_privacy_policy_update_0", R.layout.main_dialog_privacy_policy_update);
      tagToLayoutId.put("layout/main_keep_read_0", R.layout.main_keep_read);
      tagToLayoutId.put("layout/main_ocpc_book_dialog_0", R.layout.main_ocpc_book_dialog);
      tagToLayoutId.put("layout/main_update_app_dialog_0", R.layout.main_update_app_dialog);
      tagToLayoutId.put("layout/main_update_app_no_wifi_dialog_0", R.layout.main_update_app_no_wifi_dialog);
    }
  }


  @Override
  public List<DataBinderMapper> collectDependencies() {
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
    // For example, the resource id of main_keep_read maps to 3, while a resource id from another
    // module maps to 0 and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A mapped layout must arrive with its tag set on the root view; without the tag the layout
      // can't be checked, so the call fails loudly.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MAINACTIVITY: {
          // A tag that doesn't match means the view was not inflated from this layout, so an
          // IllegalArgumentException names the layout and the tag received.
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINDIALOGPRIVACYPOLICYUPDATE: {
          if ("layout/main_dialog_privacy_policy_update_0".equals(tag)) {
            return new MainDialogPrivacyPolicyUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_dialog_privacy_policy_update is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINKEEPREAD: {
          if ("layout/main_keep_read_0".equals(tag)) {
            // MainKeepReadBindingImpl only accepts an array of roots, so the single view is
            // wrapped in a one-element array.
            return new MainKeepReadBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for main_keep_read is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINOCPCBOOKDIALOG: {
          if ("layout/main_ocpc_book_dialog_0".equals(tag)) {
            return new MainOcpcBookDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_ocpc_book_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEAPPDIALOG: {
          if ("layout/main_update_app_dialog_0".equals(tag)) {
            return new MainUpdateAppDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_update_app_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINUPDATEAPPNOWIFIDIALOG: {
          if ("layout/main_update_app_no_wifi_dialog_0".equals(tag)) {
            return new MainUpdateAppNoWifiDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_update_app_no_wifi_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the id is not one of the six layouts of this module.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Returns the layout resource id, or 0 for a null or unknown tag.
    Integer tmpVal = LayoutIdMap.tagToLayoutId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered; any other id yields null.
    String tmpVal = BrIdNameMap.idToBrName.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Guards views[0] below; null or empty input yields null.
    if (views == null || views.length == 0){
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only main_keep_read is handled for an array of roots; any other layout id, even a mapped
      // one, returns null here.
      switch(localizedLayoutId) {
        case  LAYOUT_MAINKEEPREAD: {
          if ("layout/main_keep_read_0".equals(tag)) {
            return new MainKeepReadBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for main_keep_read is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }
}
