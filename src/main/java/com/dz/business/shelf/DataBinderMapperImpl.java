/*
 * Connects the shelf module's sixteen layout resources to their binding classes. getDataBinder
 * turns a layout resource id into a local index from 1 to 16 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks that the root view's tag matches that layout's expected string, and then constructs the
 * matching binding. getLayoutId goes the other way, from a tag string back to a resource id,
 * through InnerLayoutIdLookup. The lookup tables are static, filled once when their class loads
 * and only read afterwards; collectDependencies returns one mapper for each of seven other modules
 * alongside this one.
 */
package com.dz.business.shelf;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.shelf.databinding.ShelfAddBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBannerItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfBookItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfCollectionFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfCollectionItemCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEditPanelBottomCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEditPanelCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfEditPanelTopCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfFavoriteFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfFragmentBindingImpl;
import com.dz.business.shelf.databinding.ShelfPendantCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordActivityBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordDeleteDialogCompBindingImpl;
import com.dz.business.shelf.databinding.ShelfReadRecordItemCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout lives in four places that must stay in step: its index constant, its
 * INTERNAL_LAYOUT_ID_LOOKUP entry, its switch case or cases, and its InnerLayoutIdLookup entry, so
 * adding or renaming a layout means editing all four.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 16 with no gaps. Zero is never used because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder treats 0 as "layout not handled here".
   */
  private static final int LAYOUT_SHELFADDBOOKITEMCOMP = 1;

  private static final int LAYOUT_SHELFBANNERCOMP = 2;

  private static final int LAYOUT_SHELFBANNERITEMCOMP = 3;

  private static final int LAYOUT_SHELFBOOKITEMCOMP = 4;

  private static final int LAYOUT_SHELFCOLLECTIONFRAGMENT = 5;

  private static final int LAYOUT_SHELFCOLLECTIONITEMCOMP = 6;

  private static final int LAYOUT_SHELFDELETEDIALOGCOMP = 7;

  private static final int LAYOUT_SHELFEDITPANELBOTTOMCOMP = 8;

  private static final int LAYOUT_SHELFEDITPANELCOMP = 9;

  private static final int LAYOUT_SHELFEDITPANELTOPCOMP = 10;

  private static final int LAYOUT_SHELFFAVORITEFRAGMENT = 11;

  private static final int LAYOUT_SHELFFRAGMENT = 12;

  private static final int LAYOUT_SHELFPENDANTCOMP = 13;

  private static final int LAYOUT_SHELFREADRECORDACTIVITY = 14;

  private static final int LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP = 15;

  private static final int LAYOUT_SHELFREADRECORDITEMCOMP = 16;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The initial capacity of
   * 16 matches the sixteen entries, and no layout may appear twice, because a second put for the
   * same key would overwrite the first.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // The order of these puts does not matter; only the pairing of each resource id with its own
    // constant does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_add_book_item_comp, LAYOUT_SHELFADDBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_banner_comp, LAYOUT_SHELFBANNERCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_banner_item_comp, LAYOUT_SHELFBANNERITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_book_item_comp, LAYOUT_SHELFBOOKITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_collection_fragment, LAYOUT_SHELFCOLLECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_collection_item_comp, LAYOUT_SHELFCOLLECTIONITEMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_delete_dialog_comp, LAYOUT_SHELFDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_edit_panel_bottom_comp, LAYOUT_SHELFEDITPANELBOTTOMCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_edit_panel_comp, LAYOUT_SHELFEDITPANELCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_edit_panel_top_comp, LAYOUT_SHELFEDITPANELTOPCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_favorite_fragment, LAYOUT_SHELFFAVORITEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_fragment, LAYOUT_SHELFFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_pendant_comp, LAYOUT_SHELFPENDANTCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_activity, LAYOUT_SHELFREADRECORDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_delete_dialog_comp, LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dz.business.shelf.R.layout.shelf_read_record_item_comp, LAYOUT_SHELFREADRECORDITEMCOMP);
  }

  /**
   * Resolves one root view. For example, passing R.layout.shelf_fragment gives index 12, the tag
   * must then equal "layout/shelf_fragment_0", and a ShelfFragmentBindingImpl is returned; a
   * resource id missing from the table gives 0 and the method returns null without reading the
   * tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known. A null tag throws a RuntimeException, and a
      // non-null tag that differs from the expected string throws an IllegalArgumentException that
      // includes the received value.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All sixteen indices have a case here, so a positive index never reaches the null return at
      // the end.
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFADDBOOKITEMCOMP: {
          if ("layout/shelf_add_book_item_comp_0".equals(tag)) {
            // Seven layouts pass the view directly to their constructor, while the other nine wrap
            // it in a one-element array. Those nine are exactly the layouts the View[] overload
            // also accepts, so each constructor form must match its binding class.
            return new ShelfAddBookItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_add_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBANNERCOMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            // The single view is wrapped into a View[] of length one to suit this binding's
            // constructor, which also serves the multi-view overload below.
            return new ShelfBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBANNERITEMCOMP: {
          if ("layout/shelf_banner_item_comp_0".equals(tag)) {
            return new ShelfBannerItemCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMCOMP: {
          if ("layout/shelf_book_item_comp_0".equals(tag)) {
            return new ShelfBookItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOLLECTIONFRAGMENT: {
          if ("layout/shelf_collection_fragment_0".equals(tag)) {
            return new ShelfCollectionFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_collection_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOLLECTIONITEMCOMP: {
          if ("layout/shelf_collection_item_comp_0".equals(tag)) {
            return new ShelfCollectionItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_collection_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELBOTTOMCOMP: {
          if ("layout/shelf_edit_panel_bottom_comp_0".equals(tag)) {
            return new ShelfEditPanelBottomCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_bottom_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELCOMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELTOPCOMP: {
          if ("layout/shelf_edit_panel_top_comp_0".equals(tag)) {
            return new ShelfEditPanelTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFAVORITEFRAGMENT: {
          if ("layout/shelf_favorite_fragment_0".equals(tag)) {
            return new ShelfFavoriteFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_favorite_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFFRAGMENT: {
          if ("layout/shelf_fragment_0".equals(tag)) {
            return new ShelfFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFPENDANTCOMP: {
          if ("layout/shelf_pendant_comp_0".equals(tag)) {
            return new ShelfPendantCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_pendant_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDACTIVITY: {
          if ("layout/shelf_read_record_activity_0".equals(tag)) {
            return new ShelfReadRecordActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDITEMCOMP: {
          if ("layout/shelf_read_record_item_comp_0".equals(tag)) {
            return new ShelfReadRecordItemCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_item_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId was not found in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Handles a layout whose binding spans several root views, and only the nine layouts with array
   * constructors are listed. An index for any of the other seven matches no case and falls through
   * to null. For example, R.layout.shelf_fragment gives 12, which has no case, so the result is
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which keeps views[0] below in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags on the remaining views are not examined
      // here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_SHELFBANNERCOMP: {
          if ("layout/shelf_banner_comp_0".equals(tag)) {
            return new ShelfBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFBOOKITEMCOMP: {
          if ("layout/shelf_book_item_comp_0".equals(tag)) {
            return new ShelfBookItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_book_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFCOLLECTIONITEMCOMP: {
          if ("layout/shelf_collection_item_comp_0".equals(tag)) {
            return new ShelfCollectionItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_collection_item_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFDELETEDIALOGCOMP: {
          if ("layout/shelf_delete_dialog_comp_0".equals(tag)) {
            return new ShelfDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELBOTTOMCOMP: {
          if ("layout/shelf_edit_panel_bottom_comp_0".equals(tag)) {
            return new ShelfEditPanelBottomCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_bottom_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELCOMP: {
          if ("layout/shelf_edit_panel_comp_0".equals(tag)) {
            return new ShelfEditPanelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFEDITPANELTOPCOMP: {
          if ("layout/shelf_edit_panel_top_comp_0".equals(tag)) {
            return new ShelfEditPanelTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_edit_panel_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDDELETEDIALOGCOMP: {
          if ("layout/shelf_read_record_delete_dialog_comp_0".equals(tag)) {
            return new ShelfReadRecordDeleteDialogCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_delete_dialog_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SHELFREADRECORDITEMCOMP: {
          if ("layout/shelf_read_record_item_comp_0".equals(tag)) {
            return new ShelfReadRecordItemCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for shelf_read_record_item_comp is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout resource id. For example,
   * "layout/shelf_pendant_comp_0" yields R.layout.shelf_pendant_comp, while a null or unknown tag
   * yields 0, the same "not found" value the index table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The null check on tag above is needed because HashMap.get(null) would look up a null key
    // instead of failing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // tmpVal is checked for null before it is unboxed to int, since unboxing a null Integer throws
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Only id 0 has a name, "_all". SparseArray.get returns null for every other id, so callers
   * receive null for ids they don't know.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added below. Each call builds new mapper
    // instances and a new list, so nothing is cached between calls.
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
   * Holds the table used by convertBrIdToString. As a nested static class it is initialized on
   * first access rather than when the outer class loads.
   */
  public static class InnerBrLookup {
    /**
     * The initial capacity of 1 matches the single entry put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the table used by getLayoutId, and like InnerBrLookup it is initialized on first access.
   * Its keys must be character-for-character equal to the literals that getDataBinder compares
   * tags against, or a tag could resolve here but be rejected there.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      // Each key pairs with the same resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to a local
      // index, so a tag found here leads to an index that getDataBinder accepts.
      sKeys.put("layout/shelf_add_book_item_comp_0", com.dz.business.shelf.R.layout.shelf_add_book_item_comp);
      sKeys.put("layout/shelf_banner_comp_0", com.dz.business.shelf.R.layout.shelf_banner_comp);
      sKeys.put("layout/shelf_banner_item_comp_0", com.dz.business.shelf.R.layout.shelf_banner_item_comp);
      sKeys.put("layout/shelf_book_item_comp_0", com.dz.business.shelf.R.layout.shelf_book_item_comp);
      sKeys.put("layout/shelf_collection_fragment_0", com.dz.business.shelf.R.layout.shelf_collection_fragment);
      sKeys.put("layout/shelf_collection_item_comp_0", com.dz.business.shelf.R.layout.shelf_collection_item_comp);
      sKeys.put("layout/shelf_delete_dialog_comp_0", com.dz.business.shelf.R.layout.shelf_delete_dialog_comp);
      sKeys.put("layout/shelf_edit_panel_bottom_comp_0", com.dz.business.shelf.R.layout.shelf_edit_panel_bottom_comp);
      sKeys.put("layout/shelf_edit_panel_comp_0", com.dz.business.shelf.R.layout.shelf_edit_panel_comp);
      sKeys.put("layout/shelf_edit_panel_top_comp_0", com.dz.business.shelf.R.layout.shelf_edit_panel_top_comp);
      sKeys.put("layout/shelf_favorite_fragment_0", com.dz.business.shelf.R.layout.shelf_favorite_fragment);
      sKeys.put("layout/shelf_fragment_0", com.dz.business.shelf.R.layout.shelf_fragment);
      sKeys.put("layout/shelf_pendant_comp_0", com.dz.business.shelf.R.layout.shelf_pendant_comp);
      sKeys.put("layout/shelf_read_record_activity_0", com.dz.business.shelf.R.layout.shelf_read_record_activity);
      sKeys.put("layout/shelf_read_record_delete_dialog_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_delete_dialog_comp);
      sKeys.put("layout/shelf_read_record_item_comp_0", com.dz.business.shelf.R.layout.shelf_read_record_item_comp);
    }
  }
}
