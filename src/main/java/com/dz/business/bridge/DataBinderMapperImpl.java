/*
 * Maps this module's one data-bound layout, recharge_vip_agreement_comp, to its binding class and
 * lists six dependency mappers. A layout resource id is first turned into a small local id through
 * INTERNAL_LAYOUT_ID_LOOKUP. An id not in that table yields 0, and both getDataBinder overloads
 * then return null. For the known layout, the root view's tag must equal the expected layout tag
 * before a binding is built. The inner classes hold the tag-to-layout and BR-id-to-name tables.
 */
package com.dz.business.bridge;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bridge.databinding.RechargeVipAgreementCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 has to mean
   * the layout is not in this table.
   */
  private static final int LAYOUT_RECHARGEVIPAGREEMENTCOMP = 1;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(1);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recharge_vip_agreement_comp, LAYOUT_RECHARGEVIPAGREEMENTCOMP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A tagless view cannot be matched to a layout variant, so it throws instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGEVIPAGREEMENTCOMP: {
          // The _0 tag is the only variant this mapper accepts; any other tag throws and reports
          // the value it received.
          if ("layout/recharge_vip_agreement_comp_0".equals(tag)) {
            return new RechargeVipAgreementCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for recharge_vip_agreement_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup; otherwise only the first view's tag is
    // checked, but every root is passed to the binding.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_RECHARGEVIPAGREEMENTCOMP: {
          if ("layout/recharge_vip_agreement_comp_0".equals(tag)) {
            return new RechargeVipAgreementCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for recharge_vip_agreement_comp is invalid. Received: " + tag);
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
    // Reverse of the check above: "layout/recharge_vip_agreement_comp_0" yields
    // R.layout.recharge_vip_agreement_comp, and any other tag yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Yields "_all" for id 0 and null for every other id, because the table has one entry.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list of the six dependency mappers on every call; the initial capacity of 6
    // matches that count.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.business.repository.DataBinderMapperImpl());
    result.add(new com.dz.business.track.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);
    static {
      // Id 0 is the catch-all "_all" entry; no other variable names are registered.
      sKeys.put(0, "_all");
    }
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(1);
    static {
      sKeys.put("layout/recharge_vip_agreement_comp_0", R.layout.recharge_vip_agreement_comp);
    }
  }
}
