/*
 * Binding lookup for this module runs in two steps. getDataBinder turns a layout resource id into
 * a small local index through INTERNAL_LAYOUT_ID_LOOKUP, then checks the root view's tag against
 * the expected string before building the matching binding class. Ids not in the table give null,
 * so a merged mapper can go on to the mappers collectDependencies lists. getLayoutId runs the
 * other way, from tag string to resource id, and convertBrIdToString names binding variable ids;
 * their two holder tables are filled on first use, while the index table is filled when this class
 * loads.
 */
package com.dz.business.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dz.business.base.databinding.BbaseActivityBaseBindingImpl;
import com.dz.business.base.databinding.BbaseCommonDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseCompLabelBindingImpl;
import com.dz.business.base.databinding.BbaseCompRankHintBindingImpl;
import com.dz.business.base.databinding.BbaseCompSpaceBindingImpl;
import com.dz.business.base.databinding.BbaseCompWebviewBindingImpl;
import com.dz.business.base.databinding.BbaseCoverCompBindingImpl;
import com.dz.business.base.databinding.BbaseDialogAlertBindingImpl;
import com.dz.business.base.databinding.BbaseFragmentBaseBindingImpl;
import com.dz.business.base.databinding.BbaseLoadingCompBindingImpl;
import com.dz.business.base.databinding.BbaseRvEndFooterBindingImpl;
import com.dz.business.base.databinding.BbaseStatusCompBindingImpl;
import com.dz.business.base.databinding.BbaseTagFlowLayoutCompBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps this module's layout resource ids and view tags to their generated binding
 * classes (the form an Android build generates for a module's binding layouts). The layouts of
 * the modules it builds on are reached through collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

	/**
	 * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is
	 * kept to mean the layout is not one of this module's thirteen.
	 */
	private static final int LAYOUT_BBASEACTIVITYBASE = 1;

	private static final int LAYOUT_BBASECOMMONDIALOGALERT = 2;

	private static final int LAYOUT_BBASECOMPLABEL = 3;

	private static final int LAYOUT_BBASECOMPRANKHINT = 4;

	private static final int LAYOUT_BBASECOMPSPACE = 5;

	private static final int LAYOUT_BBASECOMPWEBVIEW = 6;

	private static final int LAYOUT_BBASECOVERCOMP = 7;

	private static final int LAYOUT_BBASEDIALOGALERT = 8;

	private static final int LAYOUT_BBASEFRAGMENTBASE = 9;

	private static final int LAYOUT_BBASELOADINGCOMP = 10;

	private static final int LAYOUT_BBASERVENDFOOTER = 11;

	private static final int LAYOUT_BBASESTATUSCOMP = 12;

	private static final int LAYOUT_BBASETAGFLOWLAYOUTCOMP = 13;

	/**
	 * Sized for the thirteen layouts and only read after the static block below fills it.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

	static {
		// Each R.layout id is mapped to its local index, and the switch statements in both
		// getDataBinder overloads branch on these indexes. A new layout needs an entry here, a
		// constant above and a case below.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_activity_base, LAYOUT_BBASEACTIVITYBASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_common_dialog_alert, LAYOUT_BBASECOMMONDIALOGALERT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_label, LAYOUT_BBASECOMPLABEL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_rank_hint, LAYOUT_BBASECOMPRANKHINT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_space, LAYOUT_BBASECOMPSPACE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_comp_webview, LAYOUT_BBASECOMPWEBVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_cover_comp, LAYOUT_BBASECOVERCOMP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_dialog_alert, LAYOUT_BBASEDIALOGALERT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_fragment_base, LAYOUT_BBASEFRAGMENTBASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_loading_comp, LAYOUT_BBASELOADINGCOMP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_rv_end_footer, LAYOUT_BBASERVENDFOOTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_status_comp, LAYOUT_BBASESTATUSCOMP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bbase_tag_flow_layout_comp, LAYOUT_BBASETAGFLOWLAYOUTCOMP);
	}

	/**
	 * Single-root path: it resolves the local index, demands a tag on the root view, then builds
	 * the binding whose expected tag matches. For an id not in the table it returns null without
	 * touching the view.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
		// For example, a layout id from another module gives 0 here, skips the whole block and
		// ends at the final return null.
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			// A binding layout's root carries this tag, so a view without one was not inflated
			// from a binding layout and an unchecked exception is thrown instead of building a
			// binding.
			final Object tag = view.getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch(localizedLayoutId) {
				// The activity base, fragment base and tag flow layout bindings take the root view
				// itself. The other ten wrap it in a one-element array, matching the View[]
				// constructors the second overload also calls.
				case  LAYOUT_BBASEACTIVITYBASE: {
					if ("layout/bbase_activity_base_0".equals(tag)) {
						return new BbaseActivityBaseBindingImpl(component, view);
					}
					// Reached when the tag is present but is not this layout's expected string;
					// the message carries the received tag.
					throw new IllegalArgumentException("The tag for bbase_activity_base is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMMONDIALOGALERT: {
					if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
						return new BbaseCommonDialogAlertBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPLABEL: {
					if ("layout/bbase_comp_label_0".equals(tag)) {
						return new BbaseCompLabelBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_comp_label is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPRANKHINT: {
					if ("layout/bbase_comp_rank_hint_0".equals(tag)) {
						return new BbaseCompRankHintBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_comp_rank_hint is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPSPACE: {
					if ("layout/bbase_comp_space_0".equals(tag)) {
						return new BbaseCompSpaceBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_comp_space is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPWEBVIEW: {
					if ("layout/bbase_comp_webview_0".equals(tag)) {
						return new BbaseCompWebviewBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOVERCOMP: {
					if ("layout/bbase_cover_comp_0".equals(tag)) {
						return new BbaseCoverCompBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASEDIALOGALERT: {
					if ("layout/bbase_dialog_alert_0".equals(tag)) {
						return new BbaseDialogAlertBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASEFRAGMENTBASE: {
					if ("layout/bbase_fragment_base_0".equals(tag)) {
						return new BbaseFragmentBaseBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for bbase_fragment_base is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASELOADINGCOMP: {
					if ("layout/bbase_loading_comp_0".equals(tag)) {
						return new BbaseLoadingCompBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASERVENDFOOTER: {
					if ("layout/bbase_rv_end_footer_0".equals(tag)) {
						return new BbaseRvEndFooterBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASESTATUSCOMP: {
					if ("layout/bbase_status_comp_0".equals(tag)) {
						return new BbaseStatusCompBindingImpl(component, new View[]{view});
					}
					throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
				}
				// This is one of the three layouts with no case in the View[] overload, so only
				// this overload can build its binding.
				case  LAYOUT_BBASETAGFLOWLAYOUTCOMP: {
					if ("layout/bbase_tag_flow_layout_comp_0".equals(tag)) {
						return new BbaseTagFlowLayoutCompBindingImpl(component, view);
					}
					throw new IllegalArgumentException("The tag for bbase_tag_flow_layout_comp is invalid. Received: " + tag);
				}
			}
		}
		// Null tells the caller that this mapper does not handle the layout.
		return null;
	}

	/**
	 * Multi-root path: it uses the same two-step lookup, but all the views go to the binding and
	 * only the first view's tag is checked.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
		// Returns before the lookup so that views[0] below exists; an empty array gives null even
		// for a known layout.
		if(views == null || views.length == 0) {
			return null;
		}
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
		if(localizedLayoutId > 0) {
			final Object tag = views[0].getTag();
			if(tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			// Only ten layouts have a case here. Activity base, fragment base and tag flow layout
			// fall through the switch and get null from this overload.
			switch(localizedLayoutId) {
				case  LAYOUT_BBASECOMMONDIALOGALERT: {
					if ("layout/bbase_common_dialog_alert_0".equals(tag)) {
						return new BbaseCommonDialogAlertBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_common_dialog_alert is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPLABEL: {
					if ("layout/bbase_comp_label_0".equals(tag)) {
						return new BbaseCompLabelBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_comp_label is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPRANKHINT: {
					if ("layout/bbase_comp_rank_hint_0".equals(tag)) {
						return new BbaseCompRankHintBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_comp_rank_hint is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPSPACE: {
					if ("layout/bbase_comp_space_0".equals(tag)) {
						return new BbaseCompSpaceBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_comp_space is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOMPWEBVIEW: {
					if ("layout/bbase_comp_webview_0".equals(tag)) {
						return new BbaseCompWebviewBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_comp_webview is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASECOVERCOMP: {
					if ("layout/bbase_cover_comp_0".equals(tag)) {
						return new BbaseCoverCompBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_cover_comp is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASEDIALOGALERT: {
					if ("layout/bbase_dialog_alert_0".equals(tag)) {
						return new BbaseDialogAlertBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_dialog_alert is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASELOADINGCOMP: {
					if ("layout/bbase_loading_comp_0".equals(tag)) {
						return new BbaseLoadingCompBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_loading_comp is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASERVENDFOOTER: {
					if ("layout/bbase_rv_end_footer_0".equals(tag)) {
						return new BbaseRvEndFooterBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_rv_end_footer is invalid. Received: " + tag);
				}
				case  LAYOUT_BBASESTATUSCOMP: {
					if ("layout/bbase_status_comp_0".equals(tag)) {
						return new BbaseStatusCompBindingImpl(component, views);
					}
					throw new IllegalArgumentException("The tag for bbase_status_comp is invalid. Received: " + tag);
				}
			}
		}
		return null;
	}

	/**
	 * Reverse of the table above: a tag such as layout/bbase_comp_space_0 gives
	 * R.layout.bbase_comp_space, while a null or unknown tag gives 0.
	 */
	@Override
	public int getLayoutId(String tag) {
		if (tag == null) {
			return 0;
		}
		// The first read of InnerLayoutIdLookup.sKeys here is what loads and fills its map.
		Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
		return tmpVal == null ? 0 : tmpVal;
	}

	@Override
	public String convertBrIdToString(int localId) {
		// Only id 0, named _all, is registered; SparseArray.get gives null for any other id.
		String tmpVal = InnerBrLookup.sKeys.get(localId);
		return tmpVal;
	}

	/**
	 * Lists the mappers of the libraries this module builds on: the base adapters mapper and two
	 * module mappers. Each call builds new instances.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.dz.foundation.ui.DataBinderMapperImpl());
		result.add(new com.dz.platform.common.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Holder class: Java runs its static block the first time sKeys is read, so the map is filled
	 * on the first conversion rather than when the outer class loads.
	 */
	private static class InnerBrLookup {
		static final SparseArray<String> sKeys = new SparseArray<String>(1);

		static {
			sKeys.put(0, "_all");
		}
	}

	/**
	 * Filled the same way on first use, at the first getLayoutId call with a non-null tag.
	 */
	private static class InnerLayoutIdLookup {
		static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

		static {
			// Each key must equal the tag string the matching getDataBinder case compares against,
			// so renaming a layout means changing both places.
			sKeys.put("layout/bbase_activity_base_0", R.layout.bbase_activity_base);
			sKeys.put("layout/bbase_common_dialog_alert_0", R.layout.bbase_common_dialog_alert);
			sKeys.put("layout/bbase_comp_label_0", R.layout.bbase_comp_label);
			sKeys.put("layout/bbase_comp_rank_hint_0", R.layout.bbase_comp_rank_hint);
			sKeys.put("layout/bbase_comp_space_0", R.layout.bbase_comp_space);
			sKeys.put("layout/bbase_comp_webview_0", R.layout.bbase_comp_webview);
			sKeys.put("layout/bbase_cover_comp_0", R.layout.bbase_cover_comp);
			sKeys.put("layout/bbase_dialog_alert_0", R.layout.bbase_dialog_alert);
			sKeys.put("layout/bbase_fragment_base_0", R.layout.bbase_fragment_base);
			sKeys.put("layout/bbase_loading_comp_0", R.layout.bbase_loading_comp);
			sKeys.put("layout/bbase_rv_end_footer_0", R.layout.bbase_rv_end_footer);
			sKeys.put("layout/bbase_status_comp_0", R.layout.bbase_status_comp);
			sKeys.put("layout/bbase_tag_flow_layout_comp_0", R.layout.bbase_tag_flow_layout_comp);
		}
	}
}
