/*
 * Maps data-binding layout ids and tag strings to bindings for this module, though it registers no
 * layouts of its own. Both getDataBinder overloads only check a view tag and then return null.
 * getLayoutId resolves tags through an empty lookup. collectDependencies gives the binding
 * framework four other modules' mappers to try.
 */
package com.dz.business.repository;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an absent key, so while LAYOUT_IDS holds no entry for
    // layoutId this check never fires and the method returns null.
    if (LAYOUT_IDS.get(layoutId) > 0 && view.getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view,
      int layoutId) {
    // Only the first view's tag is checked; a null or empty array skips the check entirely.
    if (view != null && view.length != 0 && LAYOUT_IDS.get(layoutId) > 0
        && view[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0.
    if (tag == null) {
      return 0;
    }
    Integer layoutId = LayoutIdLookup.KEYS.get(tag);
    return layoutId != null ? layoutId.intValue() : 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all"; any other id gives null from SparseArray.get.
    return BrLookup.KEYS.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The four mappers are returned in this fixed order.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dz.business.base.DataBinderMapperImpl());
    result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
    result.add(new com.dz.platform.common.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> KEYS = new HashMap<>(0);
  }

  public static class BrLookup {
    public static final SparseArray<String> KEYS = new SparseArray<>(1);

    static {
      KEYS.put(0, "_all");
    }
  }
}
