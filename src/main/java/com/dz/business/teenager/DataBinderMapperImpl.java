/*
 * Maps the teenager module's ten layout resource ids to small case numbers and to their expected
 * root tags, and builds the matching binding when the data binding library asks for one.
 * getDataBinder looks up the case number, checks that the view's tag names the same layout, then
 * constructs the Impl class. The single-view overload covers eight layouts and the array overload
 * covers cases 6 and 9; anything else yields null. getLayoutId runs the reverse lookup from tag to
 * layout id, and collectDependencies returns the mappers of the modules this one builds on.
 */
package com.dz.business.teenager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.teenager.databinding.*;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * What the data binding compiler generates for the teenager module: layout id to binding. The two
 * merge layouts (the mode dialog and the shelf item) bind their root views as an array.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps layout id to case number. SparseIntArray.get returns 0 for an absent key, and no case is
   * 0, so unknown layouts fall through to default.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  /**
   * Maps a root tag string to its layout id; only getLayoutId reads it.
   */
  private static final HashMap<String, Integer> TAGS = new HashMap<String, Integer>();

  static {
    // Each number put here must equal a case label below; changing one without the other sends
    // that layout to the wrong Impl or to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_continue_read_dialog_comp, 1);
    TAGS.put("layout/teenager_continue_read_dialog_comp_0", R.layout.teenager_continue_read_dialog_comp);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_enter_teenager_mode_activity, 2);
    TAGS.put("layout/teenager_enter_teenager_mode_activity_0", R.layout.teenager_enter_teenager_mode_activity);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_fragment, 3);
    TAGS.put("layout/teenager_fragment_0", R.layout.teenager_fragment);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_mode_activity, 4);
    TAGS.put("layout/teenager_mode_activity_0", R.layout.teenager_mode_activity);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_mode_comp, 5);
    TAGS.put("layout/teenager_mode_comp_0", R.layout.teenager_mode_comp);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_mode_dialog_comp, 6);
    TAGS.put("layout/teenager_mode_dialog_comp_0", R.layout.teenager_mode_dialog_comp);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_password_activity, 7);
    TAGS.put("layout/teenager_password_activity_0", R.layout.teenager_password_activity);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_shelf_fragment, 8);
    TAGS.put("layout/teenager_shelf_fragment_0", R.layout.teenager_shelf_fragment);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_shelf_item_comp, 9);
    TAGS.put("layout/teenager_shelf_item_comp_0", R.layout.teenager_shelf_item_comp);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teenager_transfinite_dialog_comp, 10);
    TAGS.put("layout/teenager_transfinite_dialog_comp_0", R.layout.teenager_transfinite_dialog_comp);
  }

  /**
   * For layout teenager_fragment the only accepted tag is layout/teenager_fragment_0. A missing
   * tag throws RuntimeException, and any other value throws IllegalArgumentException.
   */
  private static void checkTag(Object tag, String layout) {
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + layout + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + layout + " is invalid. Received: " + tag);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.teenager_fragment maps to 3, its tag is checked, and a
    // TeenagerFragmentBindingImpl is built. Cases 6 and 9 are absent here, so those layouts return
    // null when given a single view.
    switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
      case 1:
        checkTag(view.getTag(), "teenager_continue_read_dialog_comp");
        return new TeenagerContinueReadDialogCompBindingImpl(component, view);
      case 2:
        checkTag(view.getTag(), "teenager_enter_teenager_mode_activity");
        return new TeenagerEnterTeenagerModeActivityBindingImpl(component, view);
      case 3:
        checkTag(view.getTag(), "teenager_fragment");
        return new TeenagerFragmentBindingImpl(component, view);
      case 4:
        checkTag(view.getTag(), "teenager_mode_activity");
        return new TeenagerModeActivityBindingImpl(component, view);
      case 5:
        checkTag(view.getTag(), "teenager_mode_comp");
        return new TeenagerModeCompBindingImpl(component, view);
      case 7:
        checkTag(view.getTag(), "teenager_password_activity");
        return new TeenagerPasswordActivityBindingImpl(component, view);
      case 8:
        checkTag(view.getTag(), "teenager_shelf_fragment");
        return new TeenagerShelfFragmentBindingImpl(component, view);
      case 10:
        checkTag(view.getTag(), "teenager_transfinite_dialog_comp");
        return new TeenagerTransfiniteDialogCompBindingImpl(component, view);
      default:
        return null;
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns before views[0] is read.
    if (views == null || views.length == 0) {
      return null;
    }
    switch (INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)) {
      case 6:
        // Only the first root view's tag is checked.
        checkTag(views[0].getTag(), "teenager_mode_dialog_comp");
        return new TeenagerModeDialogCompBindingImpl(component, views);
      case 9:
        checkTag(views[0].getTag(), "teenager_shelf_item_comp");
        return new TeenagerShelfItemCompBindingImpl(component, views);
      default:
        return null;
    }
  }

  @Override
  public int getLayoutId(String tag) {
    // Example: layout/teenager_fragment_0 returns R.layout.teenager_fragment; a null or unknown
    // tag returns 0.
    Integer id = tag == null ? null : TAGS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name here, "_all"; every other id yields null.
    return localId == 0 ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below.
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
}
