/*
 * Resolves the search module's layout ids and root-view tags to concrete binding classes for the
 * Android data binding library. A layout id is first turned by INTERNAL_LAYOUT_ID_LOOKUP into a
 * local number from 1 to 12. getDataBinder switches on that number, checks the root view's tag
 * string and builds the matching binding. getLayoutId works the other way, from tag string to
 * layout id, through InnerLayoutIdLookup, while InnerBrLookup names variable ids.
 * collectDependencies gives the library the mappers of seven other packages so that their layouts
 * are resolved alongside these.
 */
package com.dz.business.search;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.search.databinding.SearchActivityBindingImpl;
import com.dz.business.search.databinding.SearchAssociateCompBindingImpl;
import com.dz.business.search.databinding.SearchCompSearchAssociateBookBindingImpl;
import com.dz.business.search.databinding.SearchCompSearchHomeRankHotBindingImpl;
import com.dz.business.search.databinding.SearchCompSearchHomeRankHotBookBindingImpl;
import com.dz.business.search.databinding.SearchEmptyItemBindingImpl;
import com.dz.business.search.databinding.SearchFlayoutHotBindingImpl;
import com.dz.business.search.databinding.SearchHomeCompBindingImpl;
import com.dz.business.search.databinding.SearchHomeHistoryCompBindingImpl;
import com.dz.business.search.databinding.SearchResultBindingImpl;
import com.dz.business.search.databinding.SearchResultListItemBindingImpl;
import com.dz.business.search.databinding.SearchResultListKocItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every method reads the static tables below, which are filled once when
 * the class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * that a layout does not belong to this module. Each constant needs one entry in the static
   * block below and one case in getDataBinder.
   */
  private static final int LAYOUT_SEARCHACTIVITY = 1;

  private static final int LAYOUT_SEARCHASSOCIATECOMP = 2;

  private static final int LAYOUT_SEARCHCOMPSEARCHASSOCIATEBOOK = 3;

  private static final int LAYOUT_SEARCHCOMPSEARCHHOMERANKHOT = 4;

  private static final int LAYOUT_SEARCHCOMPSEARCHHOMERANKHOTBOOK = 5;

  private static final int LAYOUT_SEARCHEMPTYITEM = 6;

  private static final int LAYOUT_SEARCHFLAYOUTHOT = 7;

  private static final int LAYOUT_SEARCHHOMECOMP = 8;

  private static final int LAYOUT_SEARCHHOMEHISTORYCOMP = 9;

  private static final int LAYOUT_SEARCHRESULT = 10;

  private static final int LAYOUT_SEARCHRESULTLISTITEM = 11;

  private static final int LAYOUT_SEARCHRESULTLISTKOCITEM = 12;

  /**
   * Keyed by R.layout id, valued by the local numbers above, and sized for the twelve entries put
   * in the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_activity, LAYOUT_SEARCHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_associate_comp, LAYOUT_SEARCHASSOCIATECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_comp_search_associate_book, LAYOUT_SEARCHCOMPSEARCHASSOCIATEBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_comp_search_home_rank_hot, LAYOUT_SEARCHCOMPSEARCHHOMERANKHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_comp_search_home_rank_hot_book, LAYOUT_SEARCHCOMPSEARCHHOMERANKHOTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_empty_item, LAYOUT_SEARCHEMPTYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_flayout_hot, LAYOUT_SEARCHFLAYOUTHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_home_comp, LAYOUT_SEARCHHOMECOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_home_history_comp, LAYOUT_SEARCHHOMEHISTORYCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result, LAYOUT_SEARCHRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_list_item, LAYOUT_SEARCHRESULTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_result_list_koc_item, LAYOUT_SEARCHRESULTLISTKOCITEM);
  }

  /**
   * Builds a new list on every call, sized for the seven mappers it adds, so that the library can
   * also resolve layouts from those packages.
   */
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

  /**
   * Returns null when layoutId is not one of this module's, which leaves the lookup to other
   * mappers. For a known layout, the root view must carry the tag "layout/<name>_0". For example,
   * R.layout.search_result looks up 10, and a view tagged "layout/search_result_0" yields a
   * SearchResultBindingImpl. Any other tag throws IllegalArgumentException with the value that was
   * received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag cannot be matched to a binding, so the method fails
      // here instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the _0 tag of its own layout, and every case either returns or
      // throws.
      switch(localizedLayoutId) {
        case  LAYOUT_SEARCHACTIVITY: {
          if ("layout/search_activity_0".equals(tag)) {
            return new SearchActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHASSOCIATECOMP: {
          if ("layout/search_associate_comp_0".equals(tag)) {
            return new SearchAssociateCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_associate_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOMPSEARCHASSOCIATEBOOK: {
          if ("layout/search_comp_search_associate_book_0".equals(tag)) {
            return new SearchCompSearchAssociateBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_comp_search_associate_book is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOMPSEARCHHOMERANKHOT: {
          if ("layout/search_comp_search_home_rank_hot_0".equals(tag)) {
            return new SearchCompSearchHomeRankHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_comp_search_home_rank_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHCOMPSEARCHHOMERANKHOTBOOK: {
          if ("layout/search_comp_search_home_rank_hot_book_0".equals(tag)) {
            return new SearchCompSearchHomeRankHotBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_comp_search_home_rank_hot_book is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHEMPTYITEM: {
          if ("layout/search_empty_item_0".equals(tag)) {
            return new SearchEmptyItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_empty_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHFLAYOUTHOT: {
          if ("layout/search_flayout_hot_0".equals(tag)) {
            return new SearchFlayoutHotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_flayout_hot is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMECOMP: {
          if ("layout/search_home_comp_0".equals(tag)) {
            return new SearchHomeCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHHOMEHISTORYCOMP: {
          if ("layout/search_home_history_comp_0".equals(tag)) {
            return new SearchHomeHistoryCompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_home_history_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULT: {
          if ("layout/search_result_0".equals(tag)) {
            return new SearchResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTITEM: {
          if ("layout/search_result_list_item_0".equals(tag)) {
            return new SearchResultListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHRESULTLISTKOCITEM: {
          if ("layout/search_result_list_koc_item_0".equals(tag)) {
            return new SearchResultListKocItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_result_list_koc_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unknown layout ids, because the switch handles every local number from 1 to
    // 12.
    return null;
  }

  /**
   * For several root views: a null or empty array gives null. For a known layout, the first view
   * must carry a tag, but no case here builds a binding, so a tagged view still produces null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Maps a root-view tag back to its layout id. For example, "layout/search_empty_item_0" gives
   * R.layout.search_empty_item, while a null or unlisted tag gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null first avoids unboxing a missing entry, which would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Id 0 gives "_all"; every other id is absent from the table, so SparseArray.get returns null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Table from variable id to variable name, with one entry; only convertBrIdToString reads it.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Table from tag string to R.layout id, one entry for each of the twelve layouts. A layout added
   * here also needs an entry in INTERNAL_LAYOUT_ID_LOOKUP, a local-number constant and a case in
   * getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(12);

    static {
      sKeys.put("layout/search_activity_0", R.layout.search_activity);
      sKeys.put("layout/search_associate_comp_0", R.layout.search_associate_comp);
      sKeys.put("layout/search_comp_search_associate_book_0", R.layout.search_comp_search_associate_book);
      sKeys.put("layout/search_comp_search_home_rank_hot_0", R.layout.search_comp_search_home_rank_hot);
      sKeys.put("layout/search_comp_search_home_rank_hot_book_0", R.layout.search_comp_search_home_rank_hot_book);
      sKeys.put("layout/search_empty_item_0", R.layout.search_empty_item);
      sKeys.put("layout/search_flayout_hot_0", R.layout.search_flayout_hot);
      sKeys.put("layout/search_home_comp_0", R.layout.search_home_comp);
      sKeys.put("layout/search_home_history_comp_0", R.layout.search_home_history_comp);
      sKeys.put("layout/search_result_0", R.layout.search_result);
      sKeys.put("layout/search_result_list_item_0", R.layout.search_result_list_item);
      sKeys.put("layout/search_result_list_koc_item_0", R.layout.search_result_list_koc_item);
    }
  }
}
