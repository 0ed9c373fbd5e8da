/*
 * Supplies the data binding library with binding objects for this module's 22 layouts. A layout
 * resource id is first turned into a local number through layoutIds, and that number chooses which
 * generated binding class to build. Before building, the root view's tag is checked against the
 * exact string expected for that layout. getLayoutId runs the other way, from a tag string back to
 * a resource id, through InnerLayoutIdLookup, and convertBrIdToString resolves binding variable
 * ids through InnerBrLookup. collectDependencies lists seven further mappers from other packages,
 * and both getDataBinder overloads return null for any layout id that is not in layoutIds.
 */
package com.dz.business.store;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.store.databinding.StoreActivityShortBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreBannerCompBindingImpl;
import com.dz.business.store.databinding.StoreBookCollectionCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStaggeredCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGrid1x4CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleGridRankCompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle1CompBindingImpl;
import com.dz.business.store.databinding.StoreBookStyleSingle2CompBindingImpl;
import com.dz.business.store.databinding.StoreChannelFragmentBindingImpl;
import com.dz.business.store.databinding.StoreColumnBookStyle0CompBindingImpl;
import com.dz.business.store.databinding.StoreColumnRecommendBookCompBindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle3BindingImpl;
import com.dz.business.store.databinding.StoreCompColumnHorizontalStyle3BookBindingImpl;
import com.dz.business.store.databinding.StoreCompLoginGuideOperaBindingImpl;
import com.dz.business.store.databinding.StoreCompShortBookListDetailBindingImpl;
import com.dz.business.store.databinding.StoreDividerBookCompBindingImpl;
import com.dz.business.store.databinding.StoreFragmentBindingImpl;
import com.dz.business.store.databinding.StoreGroupBottomCompBindingImpl;
import com.dz.business.store.databinding.StoreGroupTopCompBindingImpl;
import com.dz.business.store.databinding.StoreIconTextHorizontalCompBindingImpl;
import com.dz.business.store.databinding.StoreLabelCompBindingImpl;
import com.dz.business.store.databinding.StoreSearchTsItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once in static initializers, so
 * separate instances of this mapper behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run from 1 to 22 with no gaps. Each must stay unique and above zero, because
   * getDataBinder reads the 0 that SparseIntArray.get returns for a missing key as "not a layout
   * of this module".
   */
  private static final int LAYOUT_STOREACTIVITYSHORTBOOKLISTDETAIL = 1;

  private static final int LAYOUT_STOREBANNERCOMP = 2;

  private static final int LAYOUT_STOREBOOKCOLLECTIONCOMP = 3;

  private static final int LAYOUT_STOREBOOKSTAGGEREDCOMP = 4;

  private static final int LAYOUT_STOREBOOKSTYLEGRID1X4COMP = 5;

  private static final int LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP = 6;

  private static final int LAYOUT_STOREBOOKSTYLESINGLE1COMP = 7;

  private static final int LAYOUT_STOREBOOKSTYLESINGLE2COMP = 8;

  private static final int LAYOUT_STORECHANNELFRAGMENT = 9;

  private static final int LAYOUT_STORECOLUMNBOOKSTYLE0COMP = 10;

  private static final int LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP = 11;

  private static final int LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE3 = 12;

  private static final int LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE3BOOK = 13;

  private static final int LAYOUT_STORECOMPLOGINGUIDEOPERA = 14;

  private static final int LAYOUT_STORECOMPSHORTBOOKLISTDETAIL = 15;

  private static final int LAYOUT_STOREDIVIDERBOOKCOMP = 16;

  private static final int LAYOUT_STOREFRAGMENT = 17;

  private static final int LAYOUT_STOREGROUPBOTTOMCOMP = 18;

  private static final int LAYOUT_STOREGROUPTOPCOMP = 19;

  private static final int LAYOUT_STOREICONTEXTHORIZONTALCOMP = 20;

  private static final int LAYOUT_STORELABELCOMP = 21;

  private static final int LAYOUT_STORESEARCHTSITEM = 22;

  /**
   * Maps R.layout resource ids to the local numbers above, and its initial capacity of 22 equals
   * the number of entries put below. Adding a layout means adding a constant, an entry here, a
   * switch case in each overload that applies, and an entry in InnerLayoutIdLookup.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(22);

  static {
    // Runs once when the class is initialised, so the table is complete before any method reads
    // it; the bare R resolves to this package's R class.
    layoutIds.put(R.layout.store_activity_short_book_list_detail, LAYOUT_STOREACTIVITYSHORTBOOKLISTDETAIL);
    layoutIds.put(R.layout.store_banner_comp, LAYOUT_STOREBANNERCOMP);
    layoutIds.put(R.layout.store_book_collection_comp, LAYOUT_STOREBOOKCOLLECTIONCOMP);
    layoutIds.put(R.layout.store_book_staggered_comp, LAYOUT_STOREBOOKSTAGGEREDCOMP);
    layoutIds.put(R.layout.store_book_style_grid_1x4_comp, LAYOUT_STOREBOOKSTYLEGRID1X4COMP);
    layoutIds.put(R.layout.store_book_style_grid_rank_comp, LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP);
    layoutIds.put(R.layout.store_book_style_single1_comp, LAYOUT_STOREBOOKSTYLESINGLE1COMP);
    layoutIds.put(R.layout.store_book_style_single2_comp, LAYOUT_STOREBOOKSTYLESINGLE2COMP);
    layoutIds.put(R.layout.store_channel_fragment, LAYOUT_STORECHANNELFRAGMENT);
    layoutIds.put(R.layout.store_column_book_style0_comp, LAYOUT_STORECOLUMNBOOKSTYLE0COMP);
    layoutIds.put(R.layout.store_column_recommend_book_comp, LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP);
    layoutIds.put(R.layout.store_comp_column_horizontal_style3, LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE3);
    layoutIds.put(R.layout.store_comp_column_horizontal_style3_book, LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE3BOOK);
    layoutIds.put(R.layout.store_comp_login_guide_opera, LAYOUT_STORECOMPLOGINGUIDEOPERA);
    layoutIds.put(R.layout.store_comp_short_book_list_detail, LAYOUT_STORECOMPSHORTBOOKLISTDETAIL);
    layoutIds.put(R.layout.store_divider_book_comp, LAYOUT_STOREDIVIDERBOOKCOMP);
    layoutIds.put(R.layout.store_fragment, LAYOUT_STOREFRAGMENT);
    layoutIds.put(R.layout.store_group_bottom_comp, LAYOUT_STOREGROUPBOTTOMCOMP);
    layoutIds.put(R.layout.store_group_top_comp, LAYOUT_STOREGROUPTOPCOMP);
    layoutIds.put(R.layout.store_icon_text_horizontal_comp, LAYOUT_STOREICONTEXTHORIZONTALCOMP);
    layoutIds.put(R.layout.store_label_comp, LAYOUT_STORELABELCOMP);
    layoutIds.put(R.layout.store_search_ts_item, LAYOUT_STORESEARCHTSITEM);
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

  /**
   * Builds the binding for a single inflated root view. For example, R.layout.store_fragment maps
   * to 17, the view's tag must be "layout/store_fragment_0", and the result is a new
   * StoreFragmentBindingImpl.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id that is absent from layoutIds gives 0 here, so the method returns null without ever
    // reading the view's tag.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong to this module. An untagged view
      // for an unknown layout therefore still gets null rather than an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails with a RuntimeException instead of a null
        // result.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // The tag must equal the expected string exactly under String.equals. Any other tag,
        // including one meant for another layout, throws an IllegalArgumentException that names
        // the layout and echoes the tag received.
        case  LAYOUT_STOREACTIVITYSHORTBOOKLISTDETAIL: {
          if ("layout/store_activity_short_book_list_detail_0".equals(tag)) {
            // This binding takes the view directly. Nine of the 22 layouts are built this way, and
            // none of them has a case in the View[] overload.
            return new StoreActivityShortBookListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_activity_short_book_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBANNERCOMP: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            // This binding's constructor takes an array of views, so the lone view is wrapped in a
            // one-element array. The same thirteen layouts have cases in the View[] overload,
            // which passes the caller's array instead.
            return new StoreBannerCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKCOLLECTIONCOMP: {
          if ("layout/store_book_collection_comp_0".equals(tag)) {
            return new StoreBookCollectionCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_collection_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTAGGEREDCOMP: {
          if ("layout/store_book_staggered_comp_0".equals(tag)) {
            return new StoreBookStaggeredCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_staggered_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLEGRID1X4COMP: {
          if ("layout/store_book_style_grid_1x4_comp_0".equals(tag)) {
            // Unlike the rank grid layout, this grid layout's binding takes a single view, so it
            // has no case in the View[] overload.
            return new StoreBookStyleGrid1x4CompBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_1x4_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP: {
          if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
            return new StoreBookStyleGridRankCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE1COMP: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE2COMP: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECHANNELFRAGMENT: {
          if ("layout/store_channel_fragment_0".equals(tag)) {
            // Fragment-level layouts such as this one and store_fragment are built from one view
            // here only.
            return new StoreChannelFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_channel_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNBOOKSTYLE0COMP: {
          if ("layout/store_column_book_style0_comp_0".equals(tag)) {
            return new StoreColumnBookStyle0CompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_column_book_style0_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP: {
          if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendBookCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE3: {
          if ("layout/store_comp_column_horizontal_style3_0".equals(tag)) {
            return new StoreCompColumnHorizontalStyle3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style3 is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPCOLUMNHORIZONTALSTYLE3BOOK: {
          if ("layout/store_comp_column_horizontal_style3_book_0".equals(tag)) {
            return new StoreCompColumnHorizontalStyle3BookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_column_horizontal_style3_book is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPLOGINGUIDEOPERA: {
          if ("layout/store_comp_login_guide_opera_0".equals(tag)) {
            return new StoreCompLoginGuideOperaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_login_guide_opera is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOMPSHORTBOOKLISTDETAIL: {
          if ("layout/store_comp_short_book_list_detail_0".equals(tag)) {
            return new StoreCompShortBookListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_comp_short_book_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDIVIDERBOOKCOMP: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREFRAGMENT: {
          if ("layout/store_fragment_0".equals(tag)) {
            return new StoreFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPBOTTOMCOMP: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPTOPCOMP: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREICONTEXTHORIZONTALCOMP: {
          if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextHorizontalCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELABELCOMP: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORESEARCHTSITEM: {
          if ("layout/store_search_ts_item_0".equals(tag)) {
            // Every value placed in layoutIds by the static block has a case in this switch, so
            // for those values a binding is returned or an exception thrown before the final
            // return.
            return new StoreSearchTsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for store_search_ts_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in layoutIds.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer, which is turned into 0 before unboxing; unboxing null
    // directly would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always a valid
    // index.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the thirteen layouts whose bindings take a View[] have cases in this switch. A known
    // layout such as store_fragment matches no case, so after its tag passes the null check it
    // ends at the final return null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_STOREBANNERCOMP: {
          if ("layout/store_banner_comp_0".equals(tag)) {
            // The caller's array itself is handed to the constructor, not a new array.
            return new StoreBannerCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_banner_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKCOLLECTIONCOMP: {
          if ("layout/store_book_collection_comp_0".equals(tag)) {
            return new StoreBookCollectionCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_collection_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTAGGEREDCOMP: {
          if ("layout/store_book_staggered_comp_0".equals(tag)) {
            return new StoreBookStaggeredCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_staggered_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLEGRIDRANKCOMP: {
          if ("layout/store_book_style_grid_rank_comp_0".equals(tag)) {
            return new StoreBookStyleGridRankCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_grid_rank_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE1COMP: {
          if ("layout/store_book_style_single1_comp_0".equals(tag)) {
            return new StoreBookStyleSingle1CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single1_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREBOOKSTYLESINGLE2COMP: {
          if ("layout/store_book_style_single2_comp_0".equals(tag)) {
            return new StoreBookStyleSingle2CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_book_style_single2_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNBOOKSTYLE0COMP: {
          if ("layout/store_column_book_style0_comp_0".equals(tag)) {
            return new StoreColumnBookStyle0CompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_book_style0_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORECOLUMNRECOMMENDBOOKCOMP: {
          if ("layout/store_column_recommend_book_comp_0".equals(tag)) {
            return new StoreColumnRecommendBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_column_recommend_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREDIVIDERBOOKCOMP: {
          if ("layout/store_divider_book_comp_0".equals(tag)) {
            return new StoreDividerBookCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_divider_book_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPBOTTOMCOMP: {
          if ("layout/store_group_bottom_comp_0".equals(tag)) {
            return new StoreGroupBottomCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_bottom_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREGROUPTOPCOMP: {
          if ("layout/store_group_top_comp_0".equals(tag)) {
            return new StoreGroupTopCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_group_top_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STOREICONTEXTHORIZONTALCOMP: {
          if ("layout/store_icon_text_horizontal_comp_0".equals(tag)) {
            return new StoreIconTextHorizontalCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_icon_text_horizontal_comp is invalid. Received: " + tag);
        }
        case  LAYOUT_STORELABELCOMP: {
          if ("layout/store_label_comp_0".equals(tag)) {
            return new StoreLabelCompBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for store_label_comp is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for layout ids not in layoutIds and for known layouts that have no View[] case.
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static holder whose table is filled when the nested class is first initialised, on first
   * access to sKeys.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each expected tag string to its resource id. It covers the same 22 layouts as layoutIds,
   * and its keys are the exact strings the getDataBinder cases compare against, so the two tables
   * and the switch cases must be changed together.
   */
  public static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the initial capacity of 22 up to 32 buckets, which gives a resize threshold
     * of 24 at the default load factor of 0.75, so the 22 entries below fit without rehashing.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // The keys are the literal tag strings and the values are R.layout ids. The fully qualified
      // R here is the same class as the bare R used for layoutIds, so the ids match between the
      // two tables.
      sKeys.put("layout/store_activity_short_book_list_detail_0", com.dz.business.store.R.layout.store_activity_short_book_list_detail);
      sKeys.put("layout/store_banner_comp_0", com.dz.business.store.R.layout.store_banner_comp);
      sKeys.put("layout/store_book_collection_comp_0", com.dz.business.store.R.layout.store_book_collection_comp);
      sKeys.put("layout/store_book_staggered_comp_0", com.dz.business.store.R.layout.store_book_staggered_comp);
      sKeys.put("layout/store_book_style_grid_1x4_comp_0", com.dz.business.store.R.layout.store_book_style_grid_1x4_comp);
      sKeys.put("layout/store_book_style_grid_rank_comp_0", com.dz.business.store.R.layout.store_book_style_grid_rank_comp);
      sKeys.put("layout/store_book_style_single1_comp_0", com.dz.business.store.R.layout.store_book_style_single1_comp);
      sKeys.put("layout/store_book_style_single2_comp_0", com.dz.business.store.R.layout.store_book_style_single2_comp);
      sKeys.put("layout/store_channel_fragment_0", com.dz.business.store.R.layout.store_channel_fragment);
      sKeys.put("layout/store_column_book_style0_comp_0", com.dz.business.store.R.layout.store_column_book_style0_comp);
      sKeys.put("layout/store_column_recommend_book_comp_0", com.dz.business.store.R.layout.store_column_recommend_book_comp);
      sKeys.put("layout/store_comp_column_horizontal_style3_0", com.dz.business.store.R.layout.store_comp_column_horizontal_style3);
      sKeys.put("layout/store_comp_column_horizontal_style3_book_0", com.dz.business.store.R.layout.store_comp_column_horizontal_style3_book);
      sKeys.put("layout/store_comp_login_guide_opera_0", com.dz.business.store.R.layout.store_comp_login_guide_opera);
      sKeys.put("layout/store_comp_short_book_list_detail_0", com.dz.business.store.R.layout.store_comp_short_book_list_detail);
      sKeys.put("layout/store_divider_book_comp_0", com.dz.business.store.R.layout.store_divider_book_comp);
      sKeys.put("layout/store_fragment_0", com.dz.business.store.R.layout.store_fragment);
      sKeys.put("layout/store_group_bottom_comp_0", com.dz.business.store.R.layout.store_group_bottom_comp);
      sKeys.put("layout/store_group_top_comp_0", com.dz.business.store.R.layout.store_group_top_comp);
      sKeys.put("layout/store_icon_text_horizontal_comp_0", com.dz.business.store.R.layout.store_icon_text_horizontal_comp);
      sKeys.put("layout/store_label_comp_0", com.dz.business.store.R.layout.store_label_comp);
      sKeys.put("layout/store_search_ts_item_0", com.dz.business.store.R.layout.store_search_ts_item);
    }
  }
}
