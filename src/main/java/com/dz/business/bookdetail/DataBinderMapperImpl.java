/*
 * Resolves data-binding objects for the eighteen layouts of this module and answers the reverse
 * lookups the data-binding runtime asks for. Each getDataBinder overload first turns an R.layout
 * id into a private code from 1 to 18 through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root
 * view's tag against the one string that layout must carry and builds the matching binding class.
 * getLayoutId goes the other way, from tag string to R.layout id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads InnerBrLookup. collectDependencies returns the mappers of seven other
 * modules, and the lookups here return null or 0 for ids or tags they do not hold.
 */
package com.dz.business.bookdetail;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.bookdetail.databinding.BookdetailActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBookRemoveBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailChapterContentBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionActivityBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionBriefIntroductionBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionCatalogueItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailCollectionTitlebarBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailDialogGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradeBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailGradePeopleItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailInfoBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailReadLayoutBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTagItemBindingImpl;
import com.dz.business.bookdetail.databinding.BookdetailTitlebarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table is static and filled in a static initializer, so all
 * instances behave the same and the tables are complete before any method runs.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * The private codes start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
	 * A 0 therefore means the layout is not one of these, which the > 0 tests in both
	 * getDataBinder overloads rely on. Each code must stay unique and match exactly one case label
	 * in each switch that handles it.
	 */
	private static final int LAYOUT_BOOKDETAILACTIVITY = 1;

	private static final int LAYOUT_BOOKDETAILBOOKREMOVE = 2;

	private static final int LAYOUT_BOOKDETAILBRIEFINTRODUCTION = 3;

	private static final int LAYOUT_BOOKDETAILCATALOGUE = 4;

	private static final int LAYOUT_BOOKDETAILCHAPTERCONTENT = 5;

	private static final int LAYOUT_BOOKDETAILCOLLECTIONACTIVITY = 6;

	private static final int LAYOUT_BOOKDETAILCOLLECTIONBRIEFINTRODUCTION = 7;

	private static final int LAYOUT_BOOKDETAILCOLLECTIONCATALOGUE = 8;

	private static final int LAYOUT_BOOKDETAILCOLLECTIONCATALOGUEITEM = 9;

	private static final int LAYOUT_BOOKDETAILCOLLECTIONINFO = 10;

	private static final int LAYOUT_BOOKDETAILCOLLECTIONTITLEBAR = 11;

	private static final int LAYOUT_BOOKDETAILDIALOGGRADE = 12;

	private static final int LAYOUT_BOOKDETAILGRADE = 13;

	private static final int LAYOUT_BOOKDETAILGRADEPEOPLEITEM = 14;

	private static final int LAYOUT_BOOKDETAILINFO = 15;

	private static final int LAYOUT_BOOKDETAILREADLAYOUT = 16;

	private static final int LAYOUT_BOOKDETAILTAGITEM = 17;

	private static final int LAYOUT_BOOKDETAILTITLEBAR = 18;

	/**
	 * Maps R.layout ids, whose values are not fixed in this class, onto the dense codes 1 to 18 so
	 * the switch statements can branch on small constants; the initial capacity of 18 equals the
	 * number of entries put below.
	 */
	public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

	static {
		// Adding a layout needs an entry here, a new code constant, a case in the single-view
		// switch, a case in the array switch when its binding accepts a View array, and a tag
		// entry in InnerLayoutIdLookup; leaving out a map entry or a case makes that layout
		// resolve to null or 0.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_activity, LAYOUT_BOOKDETAILACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_book_remove, LAYOUT_BOOKDETAILBOOKREMOVE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_brief_introduction, LAYOUT_BOOKDETAILBRIEFINTRODUCTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_catalogue, LAYOUT_BOOKDETAILCATALOGUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_chapter_content, LAYOUT_BOOKDETAILCHAPTERCONTENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_collection_activity, LAYOUT_BOOKDETAILCOLLECTIONACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_collection_brief_introduction, LAYOUT_BOOKDETAILCOLLECTIONBRIEFINTRODUCTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_collection_catalogue, LAYOUT_BOOKDETAILCOLLECTIONCATALOGUE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_collection_catalogue_item, LAYOUT_BOOKDETAILCOLLECTIONCATALOGUEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_collection_info, LAYOUT_BOOKDETAILCOLLECTIONINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_collection_titlebar, LAYOUT_BOOKDETAILCOLLECTIONTITLEBAR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_dialog_grade, LAYOUT_BOOKDETAILDIALOGGRADE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_grade, LAYOUT_BOOKDETAILGRADE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_grade_people_item, LAYOUT_BOOKDETAILGRADEPEOPLEITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_info, LAYOUT_BOOKDETAILINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_read_layout, LAYOUT_BOOKDETAILREADLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_tag_item, LAYOUT_BOOKDETAILTAGITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookdetail_titlebar, LAYOUT_BOOKDETAILTITLEBAR);
	}

	/**
	 * Builds the binding for a layout inflated to a single root view. For example,
	 * R.layout.bookdetail_info looks up code 15, the tag must equal "layout/bookdetail_info_0",
	 * and the result is a BookdetailInfoBindingImpl built over a one-element view array.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// An R.layout id that was never put in the table gives 0 here, so the whole block is
		// skipped and the method returns null without reading the view at all.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// The tag is read only after the layout is known to belong here, so layouts from other
			// modules never reach the null-tag exception below.
			final Object tag = view.getTag();
			// A view with no tag cannot be matched and is rejected with a RuntimeException instead
			// of a null result.
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Every branch either returns a new binding or throws. A tag that is not a String, or
			// a String naming another layout, fails equals and ends in the
			// IllegalArgumentException that quotes the received tag.
			switch(localizedLayoutId) {
				// The four layouts whose binding classes take a single View (bookdetail_activity,
				// bookdetail_collection_activity, bookdetail_dialog_grade and
				// bookdetail_grade_people_item) pass the view straight through. The other fourteen
				// wrap it in a new one-element View array so they use the same constructor as the
				// array overload.
				case  LAYOUT_BOOKDETAILACTIVITY: {
					if ("layout/bookdetail_activity_0".equals(tag)) {
						return new BookdetailActivityBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for bookdetail_activity is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILBOOKREMOVE: {
					if ("layout/bookdetail_book_remove_0".equals(tag)) {
						return new BookdetailBookRemoveBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_book_remove is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILBRIEFINTRODUCTION: {
					if ("layout/bookdetail_brief_introduction_0".equals(tag)) {
						return new BookdetailBriefIntroductionBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_brief_introduction is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCATALOGUE: {
					if ("layout/bookdetail_catalogue_0".equals(tag)) {
						return new BookdetailCatalogueBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_catalogue is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCHAPTERCONTENT: {
					if ("layout/bookdetail_chapter_content_0".equals(tag)) {
						return new BookdetailChapterContentBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_chapter_content is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONACTIVITY: {
					if ("layout/bookdetail_collection_activity_0".equals(tag)) {
						return new BookdetailCollectionActivityBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_activity is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONBRIEFINTRODUCTION: {
					if ("layout/bookdetail_collection_brief_introduction_0".equals(tag)) {
						return new BookdetailCollectionBriefIntroductionBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_brief_introduction is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONCATALOGUE: {
					if ("layout/bookdetail_collection_catalogue_0".equals(tag)) {
						return new BookdetailCollectionCatalogueBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONCATALOGUEITEM: {
					if ("layout/bookdetail_collection_catalogue_item_0".equals(tag)) {
						return new BookdetailCollectionCatalogueItemBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue_item is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONINFO: {
					if ("layout/bookdetail_collection_info_0".equals(tag)) {
						return new BookdetailCollectionInfoBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_info is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONTITLEBAR: {
					if ("layout/bookdetail_collection_titlebar_0".equals(tag)) {
						return new BookdetailCollectionTitlebarBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_titlebar is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILDIALOGGRADE: {
					if ("layout/bookdetail_dialog_grade_0".equals(tag)) {
						return new BookdetailDialogGradeBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for bookdetail_dialog_grade is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILGRADE: {
					if ("layout/bookdetail_grade_0".equals(tag)) {
						return new BookdetailGradeBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_grade is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILGRADEPEOPLEITEM: {
					if ("layout/bookdetail_grade_people_item_0".equals(tag)) {
						return new BookdetailGradePeopleItemBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for bookdetail_grade_people_item is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILINFO: {
					if ("layout/bookdetail_info_0".equals(tag)) {
						return new BookdetailInfoBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_info is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILREADLAYOUT: {
					if ("layout/bookdetail_read_layout_0".equals(tag)) {
						return new BookdetailReadLayoutBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_read_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILTAGITEM: {
					if ("layout/bookdetail_tag_item_0".equals(tag)) {
						return new BookdetailTagItemBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_tag_item is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILTITLEBAR: {
					if ("layout/bookdetail_titlebar_0".equals(tag)) {
						return new BookdetailTitlebarBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bookdetail_titlebar is invalid. Received: " + tag);
				}
			}
		}
		// Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP; the switch above
		// covers all eighteen codes, so a known id always returns or throws before this line.
		return null;
	}

	/**
	 * Builds the binding for a layout that has several root views, where the first view carries
	 * the tag; only the fourteen layouts whose bindings take a View array have cases here.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// A null or empty array returns null before any lookup, which also guarantees that
		// views[0] below exists.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// Only the first view's tag is checked; tags on views[1] onward are never examined.
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// The codes for bookdetail_activity, bookdetail_collection_activity,
			// bookdetail_dialog_grade and bookdetail_grade_people_item have no case here, so for
			// those layouts the switch falls through and the method returns null once the tag null
			// check has passed.
			switch(localizedLayoutId) {
				case  LAYOUT_BOOKDETAILBOOKREMOVE: {
					if ("layout/bookdetail_book_remove_0".equals(tag)) {
						return new BookdetailBookRemoveBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_book_remove is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILBRIEFINTRODUCTION: {
					if ("layout/bookdetail_brief_introduction_0".equals(tag)) {
						return new BookdetailBriefIntroductionBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_brief_introduction is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCATALOGUE: {
					if ("layout/bookdetail_catalogue_0".equals(tag)) {
						return new BookdetailCatalogueBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_catalogue is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCHAPTERCONTENT: {
					if ("layout/bookdetail_chapter_content_0".equals(tag)) {
						return new BookdetailChapterContentBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_chapter_content is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONBRIEFINTRODUCTION: {
					if ("layout/bookdetail_collection_brief_introduction_0".equals(tag)) {
						return new BookdetailCollectionBriefIntroductionBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_brief_introduction is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONCATALOGUE: {
					if ("layout/bookdetail_collection_catalogue_0".equals(tag)) {
						return new BookdetailCollectionCatalogueBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONCATALOGUEITEM: {
					if ("layout/bookdetail_collection_catalogue_item_0".equals(tag)) {
						return new BookdetailCollectionCatalogueItemBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_catalogue_item is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONINFO: {
					if ("layout/bookdetail_collection_info_0".equals(tag)) {
						return new BookdetailCollectionInfoBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_info is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILCOLLECTIONTITLEBAR: {
					if ("layout/bookdetail_collection_titlebar_0".equals(tag)) {
						return new BookdetailCollectionTitlebarBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_collection_titlebar is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILGRADE: {
					if ("layout/bookdetail_grade_0".equals(tag)) {
						return new BookdetailGradeBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_grade is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILINFO: {
					if ("layout/bookdetail_info_0".equals(tag)) {
						return new BookdetailInfoBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_info is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILREADLAYOUT: {
					if ("layout/bookdetail_read_layout_0".equals(tag)) {
						return new BookdetailReadLayoutBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_read_layout is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILTAGITEM: {
					if ("layout/bookdetail_tag_item_0".equals(tag)) {
						return new BookdetailTagItemBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_tag_item is invalid. Received: " + tag);
				}
				case  LAYOUT_BOOKDETAILTITLEBAR: {
					if ("layout/bookdetail_titlebar_0".equals(tag)) {
						return new BookdetailTitlebarBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bookdetail_titlebar is invalid. Received: " + tag);
				}
			}
		}
		// Reached for a layoutId missing from the table, or for one of the four single-view
		// layouts named above the switch.
		return null;
	}

	/**
	 * Turns a root view tag back into its R.layout id. For example, "layout/bookdetail_grade_0"
	 * gives R.layout.bookdetail_grade, and any tag that is not one of the eighteen keys gives 0.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A null tag returns 0 without querying the map, the same result an unknown tag gets.
		if (tag == null) {
			return 0;
		}
		// Reading sKeys loads InnerLayoutIdLookup on first use, so its static initializer has
		// filled the map before this get runs.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		// The null check comes before the Integer is unboxed to int, which would otherwise throw a
		// NullPointerException for a tag that is not in the map.
		return tmpVal == null ? 0 : tmpVal;
	}

	/**
	 * Looks up the name registered for a binding-resource id. Only id 0 is registered, so every
	 * other id returns null, since SparseArray.get returns null for a missing key.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Builds a new list with new mapper instances on every call, covering the androidx base
	 * adapters and six other modules' mappers. Callers therefore share no mapper objects between
	 * calls.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// The capacity of 7 matches the seven add calls below, so the list never has to grow.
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
	 * Holds the binding-resource id to name table read by convertBrIdToString.
	 */
	public static class InnerBrLookup {
		public static final SparseArray<String> sKeys = new SparseArray<String>(1);

		static {
			// Id 0 maps to "_all"; it is the only entry, and the capacity of 1 is sized for it.
			sKeys.put(0, "_all");
		}
	}

	/**
	 * Holds the tag-to-layout table read by getLayoutId. Its keys are the same strings the two
	 * getDataBinder switches compare against, so a tag changed in one place must be changed in the
	 * others too.
	 */
	public static class InnerLayoutIdLookup {
		public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

		static {
			// Each key joins "layout/", the layout file name and "_0". HashMap matches keys with
			// equals, so case and suffix must match exactly, and each of the eighteen keys must
			// map to the R.layout id whose case expects it.
			sKeys.put("layout/bookdetail_activity_0", R.layout.bookdetail_activity);
			sKeys.put("layout/bookdetail_book_remove_0", R.layout.bookdetail_book_remove);
			sKeys.put("layout/bookdetail_brief_introduction_0", R.layout.bookdetail_brief_introduction);
			sKeys.put("layout/bookdetail_catalogue_0", R.layout.bookdetail_catalogue);
			sKeys.put("layout/bookdetail_chapter_content_0", R.layout.bookdetail_chapter_content);
			sKeys.put("layout/bookdetail_collection_activity_0", R.layout.bookdetail_collection_activity);
			sKeys.put("layout/bookdetail_collection_brief_introduction_0", R.layout.bookdetail_collection_brief_introduction);
			sKeys.put("layout/bookdetail_collection_catalogue_0", R.layout.bookdetail_collection_catalogue);
			sKeys.put("layout/bookdetail_collection_catalogue_item_0", R.layout.bookdetail_collection_catalogue_item);
			sKeys.put("layout/bookdetail_collection_info_0", R.layout.bookdetail_collection_info);
			sKeys.put("layout/bookdetail_collection_titlebar_0", R.layout.bookdetail_collection_titlebar);
			sKeys.put("layout/bookdetail_dialog_grade_0", R.layout.bookdetail_dialog_grade);
			sKeys.put("layout/bookdetail_grade_0", R.layout.bookdetail_grade);
			sKeys.put("layout/bookdetail_grade_people_item_0", R.layout.bookdetail_grade_people_item);
			sKeys.put("layout/bookdetail_info_0", R.layout.bookdetail_info);
			sKeys.put("layout/bookdetail_read_layout_0", R.layout.bookdetail_read_layout);
			sKeys.put("layout/bookdetail_tag_item_0", R.layout.bookdetail_tag_item);
			sKeys.put("layout/bookdetail_titlebar_0", R.layout.bookdetail_titlebar);
		}
	}
}
