/*
 * Picks the binding class to create for each splash-module layout and lists the other mappers the
 * data binding library should consult. A lookup table first turns a layout resource id into a
 * local number from 1 to 4. The view's tag is then checked against the expected layout tag before
 * the matching binding is built. Ids this table does not hold give null, so another mapper can
 * answer. Two reverse tables turn a layout tag back into a resource id and a local variable id
 * into its name.
 */
package com.dz.business.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.splash.databinding.SplashActivityBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBasicBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyBindingImpl;
import com.dz.business.splash.databinding.SplashDialogPrivacyPolicyHoldBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because the lookup returns 0 for an unknown layout id, and 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_SPLASHACTIVITY = 1;

  private static final int LAYOUT_SPLASHDIALOGPRIVACYPOLICY = 2;

  private static final int LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC = 3;

  private static final int LAYOUT_SPLASHDIALOGPRIVACYPOLICYHOLD = 4;

  /**
   * Keyed by layout resource id, valued by the local number; sized for the four layouts.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_privacy_policy, LAYOUT_SPLASHDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_privacy_policy_basic, LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_dialog_privacy_policy_hold, LAYOUT_SPLASHDIALOGPRIVACYPOLICYHOLD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a layout id not in the table skips the
    // switch and returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to its layout, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SPLASHACTIVITY: {
          // Example: the splash activity layout maps to local number 1, and the tag must equal
          // "layout/splash_activity_0"; any other tag throws IllegalArgumentException.
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHDIALOGPRIVACYPOLICY: {
          if ("layout/splash_dialog_privacy_policy_0".equals(tag)) {
            // This binding's constructor takes a view array, so the single root is wrapped in a
            // one-element array; the activity and hold bindings take the view directly.
            return new SplashDialogPrivacyPolicyBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC: {
          if ("layout/splash_dialog_privacy_policy_basic_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBasicBindingImpl(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_basic is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHDIALOGPRIVACYPOLICYHOLD: {
          if ("layout/splash_dialog_privacy_policy_hold_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyHoldBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_hold is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it decides the layout for the whole group.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only the two layouts whose bindings accept a view array are handled here; the activity and
      // hold layouts fall through to null.
      switch(localizedLayoutId) {
        case  LAYOUT_SPLASHDIALOGPRIVACYPOLICY: {
          if ("layout/splash_dialog_privacy_policy_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHDIALOGPRIVACYPOLICYBASIC: {
          if ("layout/splash_dialog_privacy_policy_basic_0".equals(tag)) {
            return new SplashDialogPrivacyPolicyBasicBindingImpl(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for splash_dialog_privacy_policy_basic is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the tag check above: maps a tag such as "layout/splash_activity_0" to its
    // resource id, returning 0 for a null or unknown tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below; the library consults them for layout ids
    // this mapper returns null for.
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

  /**
   * Holds variable names by local id; only "_all" is registered, at 0.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each of the four layout tags to its resource id for getLayoutId.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/splash_activity_0", R.layout.splash_activity);
      sKeys.put("layout/splash_dialog_privacy_policy_0", R.layout.splash_dialog_privacy_policy);
      sKeys.put("layout/splash_dialog_privacy_policy_basic_0", R.layout.splash_dialog_privacy_policy_basic);
      sKeys.put("layout/splash_dialog_privacy_policy_hold_0", R.layout.splash_dialog_privacy_policy_hold);
    }
  }
}
